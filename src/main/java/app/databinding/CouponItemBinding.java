/*
 * Fills one checkout coupon row from its view model. It sets the text for the description, sale,
 * minimum spend, unavailability reason, saved price, title and due date, the visibility of each
 * field, the enabled state of most views and the row's selected state. setItem and invalidateAll
 * cause a full rebind. The view model's selection ObservableBoolean is registered in listener slot
 * 0 and reports through onFieldChange, and then only the selected state is reapplied. A tap on the
 * row publishes a dialog event with the coupon's id through a cached action that is reused across
 * rebinds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.coupon.checkout.ZenmeZaItemViewModel;
import app.state2.MessageEvent;
import app.ui.ViewClickExtensions;
import com.calvidor.global.R;
import kotlin.jvm.functions.Function0;
import ui.view.ViewExtensionsKt;

/**
 * Binds one checkout coupon row to a ZenmeZaItemViewModel. Dirty bits: 1 means the selected
 * field changed, 2 means a new item was set, 4 means a full rebind was requested.
 */
public final class CouponItemBinding extends DetailBinding {
    /**
     * Reused across rebinds; each full rebind only repoints its item to the current view model.
     */
    public ClickAction cachedClickAction;
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public CouponItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Ten slots: 0 is the root row layout, and the others are passed to the superclass in the
        // order it declares them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, null));
    }

    private CouponItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[4],
                (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.thumbnailImage.setTag(null);
        this.noteText.setTag(null);
        this.totalText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.databinding.DetailBinding
    public final void setItem(ZenmeZaItemViewModel couponItemViewModel) {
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
        ZenmeZaItemViewModel couponItemViewModel = this.item;
        // Mask 7 is any dirty bit, and mask 6 below narrows it to the item or full-rebind bits
        // that require every property to be read again.
        long itemFlags = 7L & flags;
        String savedPriceDescription;
        boolean isRate;
        String minSpend;
        boolean isRateEnabled;
        String notAvailableReason;
        ClickAction clickAction;
        String sale;
        String dueDate;
        boolean showMinSpend;
        boolean showReason;
        boolean showDescription;
        boolean showDueDate;
        boolean enabled;
        boolean selected;
        String title;
        String description;
        if (itemFlags != 0L) {
            // When only the selection bit is set, the properties are not read and their locals
            // default to null or false. The view block guarded by the same mask is then skipped,
            // so the views keep their current text.
            if ((flags & 6L) != 0L) {
                if (couponItemViewModel != null) {
                    savedPriceDescription = couponItemViewModel.getSavedPriceDescription();
                    isRate = couponItemViewModel.isRate();
                    minSpend = couponItemViewModel.getMinSpend();
                    isRateEnabled = couponItemViewModel.isRateEnabled();
                    notAvailableReason = couponItemViewModel.getNotAvailableReason();
                    title = couponItemViewModel.getTitle();
                    description = couponItemViewModel.getDescription();
                    clickAction = this.cachedClickAction;
                    if (clickAction == null) {
                        clickAction = new ClickAction();
                        this.cachedClickAction = clickAction;
                    }
                    clickAction.item = couponItemViewModel;
                    sale = couponItemViewModel.getSale();
                    dueDate = couponItemViewModel.getDueDate();
                    enabled = couponItemViewModel.isEnabled();
                } else {
                    description = null;
                    clickAction = null;
                    sale = null;
                    dueDate = null;
                    enabled = false;
                    title = null;
                    savedPriceDescription = null;
                    isRate = false;
                    minSpend = null;
                    isRateEnabled = false;
                    notAvailableReason = null;
                }
                // A null string counts as not empty, so null hides nothing. For example, a null
                // minSpend leaves dateText shown with no text, while "" makes showMinSpend false
                // and hides it.
                boolean minSpendEmpty = minSpend != null ? minSpend.isEmpty() : false;
                boolean reasonEmpty = notAvailableReason != null ? notAvailableReason.isEmpty() : false;
                boolean descriptionEmpty = description != null ? description.isEmpty() : false;
                boolean dueDateEmpty = dueDate != null ? dueDate.isEmpty() : false;
                showMinSpend = !minSpendEmpty;
                showReason = !reasonEmpty;
                showDescription = !descriptionEmpty;
                showDueDate = !dueDateEmpty;
            } else {
                description = null;
                clickAction = null;
                sale = null;
                dueDate = null;
                enabled = false;
                title = null;
                savedPriceDescription = null;
                isRate = false;
                minSpend = null;
                isRateEnabled = false;
                notAvailableReason = null;
                showMinSpend = false;
                showReason = false;
                showDescription = false;
                showDueDate = false;
            }
            ObservableBoolean selectedField;
            if (couponItemViewModel != null) {
                selectedField = couponItemViewModel.getSelectionState();
            } else {
                selectedField = null;
            }
            // Registering slot 0 makes the selection field call onFieldChange when it changes;
            // passing null drops any listener left from the previous item.
            updateRegistration(0, selectedField);
            // A null item or field yields false, so the row is shown unselected.
            selected = selectedField != null ? selectedField.get() : false;
        } else {
            enabled = false;
            selected = false;
            isRate = false;
            isRateEnabled = false;
            showMinSpend = false;
            showReason = false;
            showDescription = false;
            showDueDate = false;
            title = null;
            clickAction = null;
            sale = null;
            dueDate = null;
            description = null;
            savedPriceDescription = null;
            minSpend = null;
            notAvailableReason = null;
        }
        if ((flags & 6L) != 0L) {
            // Views are filled from differently named properties: titleText shows the description,
            // noteText the title, dateText the minimum spend, priceText the unavailability reason,
            // countText the saved price and totalText the due date.
            TextViewBindingAdapter.setText(this.titleText, description);
            this.titleText.setEnabled(enabled);
            ViewExtensionsKt.setShownOrGone(this.titleText, showDescription);
            TextViewBindingAdapter.setText(this.subtitleText, sale);
            this.subtitleText.setEnabled(enabled);
            this.rootLayout.setEnabled(enabled);
            // The row gets the cached action, or null for a null item, which removes the tap
            // handler.
            ViewClickExtensions.setClickAction(this.rootLayout, clickAction);
            TextViewBindingAdapter.setText(this.dateText, minSpend);
            this.dateText.setEnabled(enabled);
            ViewExtensionsKt.setShownOrGone(this.dateText, showMinSpend);
            // statusText gets no text here; only its enabled state and its visibility, which
            // follows isRate, are bound.
            this.statusText.setEnabled(enabled);
            ViewExtensionsKt.setShownOrGone(this.statusText, isRate);
            // Unlike the other text views, priceText is not given the item's enabled state.
            TextViewBindingAdapter.setText(this.priceText, notAvailableReason);
            ViewExtensionsKt.setShownOrGone(this.priceText, showReason);
            TextViewBindingAdapter.setText(this.countText, savedPriceDescription);
            this.countText.setEnabled(enabled);
            // countText is shown only when isRateEnabled is true, whether or not
            // savedPriceDescription is empty.
            ViewExtensionsKt.setShownOrGone(this.countText, isRateEnabled);
            this.thumbnailImage.setEnabled(enabled);
            TextViewBindingAdapter.setText(this.noteText, title);
            this.noteText.setEnabled(enabled);
            TextViewBindingAdapter.setText(this.totalText, dueDate);
            this.totalText.setEnabled(enabled);
            ViewExtensionsKt.setShownOrGone(this.totalText, showDueDate);
        }
        if (itemFlags != 0L) {
            // Runs for any dirty bit, so a selection change alone updates both the row and the
            // thumbnail. Example: flags 1 gives itemFlags 1 and flags & 6 equal to 0, so only
            // these two calls take effect.
            this.rootLayout.setSelected(selected);
            this.thumbnailImage.setSelected(selected);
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
        // Only slot 0 with field id 0 is handled, the id that ObservableBoolean.set reports.
        // Returning true tells the framework to schedule a rebind.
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

    public static final class ClickAction implements Function0 {
        public ZenmeZaItemViewModel item;

        public ClickAction() {
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            ZenmeZaItemViewModel couponItemViewModel = this.item;
            // item is non-null here because the action is attached to the row only when the view
            // model is non-null.
            couponItemViewModel.getEventNotifier().onChange(new MessageEvent.ShowDialog(couponItemViewModel.getId()));
            return null;
        }
    }
}
