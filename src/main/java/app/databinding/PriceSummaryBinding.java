/*
 * Binds a cart price summary. A CartPriceItem set through setSummary supplies three strings:
 * shipping fee, products price and payment price. These go to titleText, subtitleText and
 * countText respectively. Bit 1 of mDirtyFlags marks setSummary and bit 2 marks invalidateAll, and
 * executeBindings applies all three texts whenever either bit is dirty. No observables are
 * registered, so changes inside a CartPriceItem appear only after setSummary is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import cart.price.CartPriceItem;
import com.calvidor.global.R;

public final class PriceSummaryBinding extends TripleTextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // These four title and divider views are found by id only and receive no values from this
        // binding.
        PriceSummaryBinding.sViewsWithIds.put(R.id.tv_sum_price_title, 4);
        PriceSummaryBinding.sViewsWithIds.put(R.id.tv_shipping_cost_title, 5);
        PriceSummaryBinding.sViewsWithIds.put(R.id.divider, 6);
        PriceSummaryBinding.sViewsWithIds.put(R.id.tv_total_price_title, 7);
    }
    
    public PriceSummaryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, PriceSummaryBinding.sViewsWithIds));
    }
    
    private PriceSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes slots in the order 2, 1, 3, so titleText is slot 2, subtitleText slot 1
        // and countText slot 3.
        super(bindingComponent, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);
        // All bits stay set only briefly: invalidateAll below sets the flags to 2 and schedules
        // the first bind.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        super.titleText.setTag(null);
        super.subtitleText.setTag(null);
        super.countText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        CartPriceItem summary = this.summary;
        // Mask 3 covers both bits; for example, setSummary alone leaves the flags at 1, and 3 & 1
        // = 1 still pushes all three texts.
        long summaryFlags = dirtyFlags & 3L;
        String shippingFee = null;
        String productsPrice;
        String paymentPrice;
        // A null summary leaves all three strings null, and that null is what the three text views
        // receive, clearing earlier values.
        if(summaryFlags != 0L && summary != null) {
            productsPrice = summary.getProductsPrice();
            shippingFee = summary.getShippingFee();
            paymentPrice = summary.getPaymentPrice();
        }
        else {
            productsPrice = null;
            paymentPrice = null;
        }

        if(summaryFlags != 0L) {
            TextViewBindingAdapter.setText(super.titleText, shippingFee);
            TextViewBindingAdapter.setText(super.subtitleText, productsPrice);
            TextViewBindingAdapter.setText(super.countText, paymentPrice);
        }
    }
    
    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
            else {
                return false;
            }
        }
    }
    
    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }
    
    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is no field change to react to.
        return false;
    }
    
    @Override  // app.databinding.TripleTextBinding
    public final void setSummary(@Nullable CartPriceItem summary) {
        this.summary = summary;
        synchronized(this) {
            // The same lock guards the read-and-clear in executeBindings, so a summary set during
            // a bind is kept for the next pass.
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(17);
        this.requestRebind();
    }
}
