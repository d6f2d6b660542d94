/*
 * Binds a coupon summary row: a title taken from the view model's observable message with a
 * fallback label, a leading coupon icon, a trailing arrow, and a tap on the container that calls
 * the view model's onApplyClick. Bit 1 marks a message change reported through listener slot 0,
 * bit 2 a new item and bit 4 a full rebind. The icons are set only on a full rebind, and the click
 * action only when the item bit or the full-rebind bit is set. The title text is set on any dirty
 * bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.coupon.list.CouponItemViewModel;
import app.ui.ViewClickExtensions;
import app.ui.ext.TextViewKt;
import com.calvidor.global.R;
import kotlin.jvm.functions.Function0;
import androidx.appcompat.content.res.AppCompatResources;

public final class CouponSummaryBinding extends LinearContainerBinding {
    /**
     * Reused across rebinds; only its item is repointed when a new view model is bound.
     */
    public RefreshAction cachedRefreshAction;
    public long dirtyFlags = -1L;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView arrowView;

    public CouponSummaryBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: 0 is the container passed to the superclass, 1 the title and 2 the arrow.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private CouponSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayoutCompat) bindings[0]);
        this.contentLayout.setTag(null);
        this.titleView = (AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        this.arrowView = (AppCompatTextView) bindings[2];
        this.arrowView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.databinding.LinearContainerBinding
    public final void setItem(CouponItemViewModel couponItemViewModel) {
        this.item = couponItemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CouponItemViewModel couponItemViewModel = this.item;
        long itemFlags = flags & 7L;
        boolean hasTitle = false;
        String titleText = null;
        RefreshAction refreshAction;
        String title;
        if (itemFlags != 0L) {
            // The action is built only when the item changed or a full rebind is due. On a
            // message-only change the click block below is skipped, so the action already attached
            // stays.
            if ((flags & 6L) != 0L && couponItemViewModel != null) {
                refreshAction = this.cachedRefreshAction;
                if (refreshAction == null) {
                    refreshAction = new RefreshAction();
                    this.cachedRefreshAction = refreshAction;
                }
                refreshAction.item = couponItemViewModel;
            } else {
                refreshAction = null;
            }
            ObservableField titleField;
            if (couponItemViewModel != null) {
                titleField = couponItemViewModel.message;
            } else {
                titleField = null;
            }
            // Slot 0 tracks the message field. On a new item the listener moves to the new field,
            // and with a null item it is removed.
            updateRegistration(0, titleField);
            if (titleField != null) {
                title = (String) titleField.get();
            } else {
                title = null;
            }
            // A null message counts as length 0. Example: the message "20% off" gives hasTitle
            // true and that text is shown, while null or "" gives the fallback label.
            if ((title != null ? title.length() : 0) > 0) {
                hasTitle = true;
            }
            if (itemFlags != 0L) {
                flags |= hasTitle ? 16L : 8L;
            }
        } else {
            title = null;
            refreshAction = null;
        }
        long textFlags = 7L & flags;
        if (textFlags != 0L) {
            // Falls back to the default label when the title is empty
            titleText = !hasTitle ? this.titleView.getResources().getString(R.string.coupons) : title;
        }
        if ((flags & 6L) != 0L) {
            ViewClickExtensions.setClickAction(this.contentLayout, refreshAction);
        }
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        // The drawables and their colors come only from resources, not from the item, so they are
        // applied once per full rebind rather than on every change.
        if ((flags & 4L) != 0L) {
            AppCompatTextView startView = this.titleView;
            TextViewKt.setStartDrawable(startView, AppCompatResources.getDrawable(startView.getContext(), R.drawable.coupon_p5), 20,
                    ViewDataBinding.getColorFromResource(this.titleView, R.color.white));
            AppCompatTextView endView = this.arrowView;
            TextViewKt.setEndDrawable(endView, AppCompatResources.getDrawable(endView.getContext(), R.drawable.arrow_right_p5), 16,
                    ViewDataBinding.getColorFromResource(this.arrowView, R.color.secondary_350));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Accepts only slot 0 with field id 0, the id that ObservableField.set reports. It marks
        // bit 1, so the next pass rebinds the title alone.
        if (i != 0) {
            return false;
        }
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    public static final class RefreshAction implements Function0 {
        public CouponItemViewModel item;

        public RefreshAction() {
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            // item is non-null here because the action is attached only for a non-null view model.
            this.item.onApplyClick();
            return null;
        }
    }
}
