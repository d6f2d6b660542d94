/*
 * Binds a home product list row: a FrameLayout container wrapping an included product item layout.
 * Setting a ProductItem marks bit 2. executeBindings then passes the item's product to the
 * included binding and installs a cached click callback that hands the item to
 * ProductItemModelHelper. Bit 1 tracks changes reported by the included binding and bit 4 is a
 * full invalidate; the included binding is invalidated, checked and executed along with this one.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.product.item2.ProductItem;
import app.product.list.ProductItemModel;
import app.product.list.ProductListItemViewModel;
import app.ui.ViewClickExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeProductListBinding2 extends ItemHeaderBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    public ProductCallback mboundView10;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 4.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout container;

    static {
        // Slot 1 of the 2 mapped views is the included layout_home_product_list_item, bound as
        // headerLayout.
        sIncludes.setIncludes(0, new String[]{"layout_home_product_list_item"}, new int[]{1},
                new int[]{com.calvidor.global.R.layout.layout_home_product_list_item});
    }

    public HomeProductListBinding2(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, null));
    }

    // Receives the views found by mapBindings.
    private HomeProductListBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ItemTextBinding2) bindings[1]);
        container = (FrameLayout) bindings[0];
        container.setTag(null);
        ViewDataBinding headerBinding = headerLayout;
        if (headerBinding != null) {
            // Linking routes the included item's rebind requests through this binding, so both run
            // in the same pass.
            headerBinding.mContainingBinding = this;
        }
        view.setTag(com.calvidor.global.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setHeaderViewModel(ProductItem productItem) {
        this.viewModel = productItem;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ProductItem productItem = this.viewModel;
        // 6 is bits 2 and 4, a new item or a full invalidate; a pass with only bit 1 just executes
        // the included binding.
        long itemFlags = flags & 6L;
        ProductCallback productCallback = null;
        ProductListItemViewModel product;
        // With a null item both the click action and the included item are cleared.
        if (itemFlags != 0L && productItem != null) {
            product = productItem.getProduct();
            productCallback = mboundView10;
            if (productCallback == null) {
                productCallback = new ProductCallback();
                mboundView10 = productCallback;
            }
            productCallback.value = productItem;
        } else {
            product = null;
        }
        if (itemFlags != 0L) {
            ViewClickExtensions.setClickAction(container, productCallback);
            headerLayout.setItem(product);
        }
        // Runs on every pass so the included layout applies its own pending changes.
        headerLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside the 6 mask, so a full invalidate rebinds the item and its click
            // action.
            dirtyFlags = 4L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Only slot 0, the included binding, is observed; it sets bit 1 when fieldId is 0.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ItemTextBinding2 headerBinding = (ItemTextBinding2) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * On click, passes the bound item to the shared dispatcher; value is set during
     * executeBindings before any click.
     */
    public static final class ProductCallback implements Function0<Unit> {
        public ProductItem value;

        @Override
        public final Unit invoke() {
            ProductItemModel.ProductItemModelHelper.INSTANCE.dispatchClick(value);
            return null;
        }
    }
}
