/*
 * Binds a CouponViewModel to a coupon row of six text views. setCounter marks bit 2, the view
 * model's enabled ObservableBoolean marks bit 1 through onFieldChange, and invalidateAll marks bit
 * 4. executeBindings reapplies texts, visibilities and the apply click handler only for bit 2 or
 * 4. It reapplies the enabled-driven visibilities and colours for any bit, and label2's start icon
 * only for bit 4. A single ApplyClickHandler is reused and re-pointed at the current view model on
 * each rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.coupon.CouponViewModel;
import app.ui.ViewClickExtensions;
import app.ui.ext.TextViewKt;
import com.calvidor.global.R;
import kotlin.jvm.functions.Function0;
import androidx.appcompat.content.res.AppCompatResources;
import ui.view.ViewExtensionsKt;

public final class InfoRowBinding extends CounterBinding {
    /**
     * Attached to label1. On click it calls onApply on the view model it was last pointed at. It
     * is attached only while the bound counter is non-null; otherwise label1 gets a null handler.
     */
    public static final class ApplyClickHandler implements Function0 {
        public CouponViewModel viewModel;

        @Override
        public final Object invoke() {
            viewModel.onApply();
            return null;
        }
    }

    /**
     * Maps the barrier id to slot 7 of the eight-slot array from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public ApplyClickHandler infoAction;
    // Bit 1: enabled state, bit 2: counter variable, bit 4: full rebind.
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.barrier, 7);
    }

    public InfoRowBinding(DataBindingComponent dataBindingComponent, @NonNull View rootView) {
        this(dataBindingComponent, rootView,
                ViewDataBinding.mapBindings(dataBindingComponent, rootView, 8, null, sViewsWithIds));
    }

    private InfoRowBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        super(dataBindingComponent, rootView,
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[5]
        );
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.label3.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.label4.setTag(null);
        this.label5.setTag(null);
        this.label6.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Clearing under the lock keeps changes that arrive during this pass for the next
            // rebind.
            this.dirtyFlags = 0L;
        }
        CouponViewModel couponItemViewModel = this.counter;
        long changed = dirty & 7L;
        boolean applyVisible = false;
        String discount;
        String conditionText;
        String couponName;
        boolean isRate;
        ApplyClickHandler handler;
        boolean hasCondition;
        int discountColor;
        int rateColor;
        boolean appliedVisible;
        if (changed != 0L) {
            // Bit 2 (new counter) or bit 4 (full rebind) recomputes the text-derived values; bit 1
            // alone leaves them null, and the block that applies them is skipped.
            if ((dirty & 6L) != 0L) {
                if (couponItemViewModel != null) {
                    discount = couponItemViewModel.discount;
                    conditionText = couponItemViewModel.conditionText;
                    couponName = couponItemViewModel.couponName;
                    isRate = couponItemViewModel.isRate;
                    handler = this.infoAction;
                    if (handler == null) {
                        handler = new ApplyClickHandler();
                        this.infoAction = handler;
                    }
                    handler.viewModel = couponItemViewModel;
                } else {
                    // A null counter leaves every text null and isRate false, which hides label5
                    // and removes label1's click handler.
                    isRate = false;
                    handler = null;
                    discount = null;
                    conditionText = null;
                    couponName = null;
                }
                // hasCondition is true only for non-empty condition text; both "" and null hide
                // label4.
                hasCondition = (conditionText != null ? conditionText.length() : 0) > 0;
            } else {
                hasCondition = false;
                isRate = false;
                handler = null;
                discount = null;
                conditionText = null;
                couponName = null;
            }
            ObservableBoolean enabled = couponItemViewModel != null ? couponItemViewModel.enabled : null;
            // Listens under local id 0 to the enabled flag of whichever counter is current. A null
            // counter stops the listening, and enabledValue falls back to false.
            updateRegistration(0, enabled);
            boolean enabledValue = false;
            if (enabled != null) {
                enabledValue = enabled.get();
            }
            if (changed != 0L) {
                long flags;
                long extra;
                if (enabledValue) {
                    flags = dirty | 0x10L;
                    extra = 64L;
                } else {
                    flags = dirty | 8L;
                    extra = 32L;
                }
                dirty = flags | extra;
            }
            AppCompatTextView view = this.label3;
            // When enabled, label3 and label5 use gray_666; otherwise both use secondary_500.
            discountColor = enabledValue ? ViewDataBinding.getColorFromResource(view, R.color.gray_666)
                    : ViewDataBinding.getColorFromResource(view, R.color.secondary_500);
            rateColor = enabledValue ? ViewDataBinding.getColorFromResource(this.label5, R.color.gray_666)
                    : ViewDataBinding.getColorFromResource(this.label5, R.color.secondary_500);
            // label1 and label2 are exclusive. Enabled shows label2 and hides label1; not enabled
            // shows label1 and hides label2. Example: a fresh counter whose flag is false shows
            // label1 with the apply handler attached.
            appliedVisible = enabledValue;
            applyVisible = !enabledValue;
        } else {
            appliedVisible = false;
            rateColor = 0;
            discountColor = 0;
            hasCondition = false;
            isRate = false;
            handler = null;
            discount = null;
            conditionText = null;
            couponName = null;
        }
        // Runs for any bit, so a toggle of enabled alone updates visibilities and colours.
        if ((dirty & 7L) != 0L) {
            ViewExtensionsKt.setVisible(this.label1, applyVisible);
            ViewExtensionsKt.setVisible(this.label2, appliedVisible);
            this.label3.setTextColor(discountColor);
            this.label5.setTextColor(rateColor);
        }
        // Text, label4 and label5 visibility, and the click handler depend only on the counter's
        // fields, so they run for bit 2 or 4.
        if ((dirty & 6L) != 0L) {
            ViewClickExtensions.setOnClick(this.label1, handler);
            TextViewBindingAdapter.setText(this.label3, discount);
            TextViewBindingAdapter.setText(this.label4, conditionText);
            ViewExtensionsKt.setVisible(this.label4, hasCondition);
            ViewExtensionsKt.setVisible(this.label5, isRate);
            TextViewBindingAdapter.setText(this.label6, couponName);
        }
        // label2's start icon depends on no variable, so it is set only on a full rebind: done_p5,
        // passing 16, tinted with gray_333.
        if ((dirty & 4L) != 0L) {
            AppCompatTextView appCompatTextView = this.label2;
            TextViewKt.setStartIcon(appCompatTextView,
                    AppCompatResources.getDrawable(appCompatTextView.getContext(), R.drawable.done_p5), 16,
                    ViewDataBinding.getColorFromResource(this.label2, R.color.gray_333));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 4 alone, so the next pass also sets the start icon.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        if (localFieldId != 0) {
            return false;
        }
        ObservableBoolean observable = (ObservableBoolean) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 1L;
                result = true;
            }
        }
        return result;
    }

    @Override
    public final void setCounter(CouponViewModel counter) {
        // Stores the view model, marks bit 2, notifies listeners of property 17 and requests a
        // rebind.
        this.counter = counter;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
}
