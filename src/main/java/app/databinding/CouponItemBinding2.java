/*
 * Binds a coupon list row. Each rebind reads the CouponItemViewModel, shows the container only
 * when the model reports coupons, and routes title clicks to the model's onApplyClick; a full
 * invalidation also styles the title and sets spacing on the nested RecyclerView. setModel and
 * invalidateAll set bits in dirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, then updates only the views whose bits are set. Bit 0x1 marks a new
 * model and bit 0x2 a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.coupon.list.CouponItemViewModel;
import app.ui.ViewClickExtensions;
import com.calvidor.global.R;
import kotlin.jvm.functions.Function0;
import ui.view.ViewExtensionsKt;

public final class CouponItemBinding2 extends RecyclerListBinding3 {

    /**
     * Created on the first pass that has a model and then kept, with only its target replaced, so
     * the title gets the same listener object on every rebind.
     */
    public ApplyClickHandler clickHandler;
    // dirty flag
    public long dirtyFlags = -1L;

    public CouponItemBinding2(final DataBindingComponent bindingComponent, @NonNull final View view) {
        // mapBindings fills a three-slot array from the tagged views in the layout; slots 0, 1 and
        // 2 become the container, title and list below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private CouponItemBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1], (RecyclerView) bindings[2]);
        // The tags are cleared once mapBindings has read them to fill the array.
        this.layout.setTag(null);
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);
        // Storing the binding on the root view lets that view be mapped back to this binding
        // later.
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial all-bits value with 0x2, so the first executeBindings also runs the
        // one-time title and spacing setup.
        this.invalidateAll();
    }

    @Override
    public final void setModel(final CouponItemViewModel model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long l = 0L;
        synchronized (this) {
            l = this.dirtyFlags;
            // Reading and clearing under the same lock the setters use keeps any bit set by a
            // concurrent setModel for the next pass.
            this.dirtyFlags = 0L;
        }
        boolean hasCoupons = false;
        CouponItemViewModel model = this.model;
        ApplyClickHandler handler = null;
        // With a null model the handler stays null and hasCoupons stays false, so the container is
        // hidden and null is passed as the click action.
        if ((l & 0x3L) != 0x0L && model != null) {
            handler = this.clickHandler;
            if (handler == null) {
                handler = new ApplyClickHandler();
                this.clickHandler = handler;
            }
            handler.value = model;
            hasCoupons = model.hasCoupons;
        }
        if ((l & 0x3L) != 0x0L) {
            ViewExtensionsKt.setShownOrGone(this.layout, hasCoupons);
            ViewClickExtensions.setOnClick(this.titleView, handler);
        }
        // Only invalidateAll sets 0x2, so a plain model change skips this styling.
        if ((l & 0x2L) != 0x0L) {
            AppCompatTextView titleView = this.titleView;
            androidx.activity.result.d_2.b(titleView, R.drawable.arrow_right_p5, titleView, 16, null);
            RecyclerView recyclerView = this.recyclerView;
            ViewExtensionsKt.setItemSpacing(recyclerView, recyclerView.getResources().getDimension(R.dimen.space_10), this.recyclerView.getResources().getDimension(R.dimen.space_16));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    public static final class ApplyClickHandler implements Function0 {
        public CouponItemViewModel value;

        @Override
        public final Object invoke() {
            this.value.onApplyClick();
            return null;
        }
    }
}
