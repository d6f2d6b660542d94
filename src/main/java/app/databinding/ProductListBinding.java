/*
 * Binds a ProductItemViewModel to a clickable FrameLayout that contains an included summary
 * layout, and forwards the item's product to that inner binding. Bit 2 marks a new state, bit 4 a
 * full rebind, and bit 1 a change reported for the included binding. Each executeBindings pass
 * updates this binding's own views, then flushes the included binding through executeBindingsOn.
 * hasPendingBindings and invalidateAll also reach into the included binding, so the two are
 * refreshed as one unit.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.R;

import app.product.list.ProductItemModel;
import app.product.list.ProductListItemViewModel;
import app.productitem.ProductItemViewModel;
import app.ui.ViewClickExtensions;

import kotlin.jvm.functions.Function0;

public final class ProductListBinding extends StateHeaderBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public ProductListBinding.ClickHandler clickHandler;
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(2);
        includes = layouts;
        // The root (slot 0) includes layout_product_list_item, and that binding goes into slot 1.
        // The constructor casts slot 1 to SummaryBinding.
        layouts.setIncludes(0, new String[]{"layout_product_list_item"}, new int[]{1}, new int[]{R.layout.layout_product_list_item});
    }

    public ProductListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root FrameLayout and 1 is the included summary binding created from
        // the includes table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, null));
    }

    private ProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SummaryBinding) bindings[1]);
        FrameLayout layout = (FrameLayout) bindings[0];
        this.rootLayout = layout;
        layout.setTag((Object) null);
        ViewDataBinding header = this.headerLayout;
        if (header != null) {
            // setContainedBinding links the included binding to this one, so the included
            // binding's rebind requests are handled through this binding's pass.
            setContainedBinding(header);
        }

        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setState(ProductItemViewModel state) {
        this.state = state;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ProductItemViewModel stateValue = this.state;
        // Mask 6 covers a new state and a full rebind. With a null state, the product and handler
        // stay null, so the root loses its click action and the header is given a null view model.
        long stateDirty = dirty & 6L;
        ProductListBinding.ClickHandler handler = null;
        ProductListItemViewModel product;
        if (stateDirty != 0L && stateValue != null) {
            product = stateValue.getProduct();
            handler = this.clickHandler;
            if (handler == null) {
                handler = new ProductListBinding.ClickHandler();
                this.clickHandler = handler;
            }

            handler.item = stateValue;
        } else {
            product = null;
        }

        if (stateDirty != 0L) {
            ViewClickExtensions.setClickAction(this.rootLayout, handler);
            this.headerLayout.setViewModel(product);
        }

        // Runs on every pass, even when neither bit is set, so pending changes inside the included
        // binding are applied along with this binding's own.
        executeBindingsOn(this.headerLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // This binding's own flags are checked first under the lock. If none are set, the answer
        // is whatever the included binding reports.
        boolean headerPending = this.headerLayout.hasPendingBindings();
        boolean result = true;
        if (headerPending) {
            return result;
        }
        result = false;
        return result;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        // The header is invalidated too, so a full rebind of this binding also redraws the
        // included layout.
        this.headerLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        SummaryBinding binding;
        // Only local id 0 (the included summary binding) is handled. It maps to bit 1 when the
        // whole object changed, that is, when fieldId is 0.
        if (localFieldId != 0) {
            return false;
        } else {
            binding = (SummaryBinding) object;
            boolean changed = false;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    changed = true;
                }
            }

            return changed;
        }
    }

    public static final class ClickHandler implements Function0 {
        public ProductItemViewModel item;

        @Override
        public final Object invoke() {
            // Clicks are delegated to ProductItemModelHelper with the state that was last bound.
            ProductItemModel.ProductItemModelHelper.INSTANCE.dispatchClick(this.item);
            return null;
        }
    }
}
