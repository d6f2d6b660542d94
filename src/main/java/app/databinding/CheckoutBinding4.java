/*
 * Binds a checkout summary layout to a CheckoutViewModel. The applied coupon's saved-price label
 * goes into totalText and its description into summaryView, and a click on totalText sends a
 * close-page event to the view model. Setters and change callbacks only set bits in dirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits under the lock and updates
 * only the views whose inputs changed. The items field of the view model's uiState is observed
 * under registration id 0, so replacing the coupon item triggers a rebind without a new view model
 * being set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.form.SearchFormState;
import app.payment.OrderNavigationEvent;
import app.ui.ViewClickExtensions;
import checkout.AppliedCoupon;
import checkout.AppliedCouponItemViewModel;
import ui.view.ViewExtensionsKt;

import com.calvidor.global.presentation.checkout.viewmodel.CheckoutViewModel;

import kotlin.jvm.functions.Function0;

public final class CheckoutBinding4 extends CheckoutSummaryBinding {

    /**
     * Views found by id rather than by binding tag; the title lands in slot 3 of the mapped array
     * but is not kept in a field.
     */
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView summaryView;
    /**
     * Cached click handler, reused across rebinds so only its view-model reference is swapped.
     */
    public CheckoutAction action;
    /**
     * Bit 0x1 marks an items change, 0x2 a new view model and 0x4 a full invalidation; the -1
     * start is replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.calvidor.global.R.id.title, 3);
    }

    public CheckoutBinding4(
            final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull
            final View root
    ) {
        // Four slots: the root layout at 0, totalText at 1, summaryView at 2 and the id-mapped
        // title at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private CheckoutBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.totalText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        (this.summaryView = (androidx.appcompat.widget.AppCompatTextView) bindings[2]).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        root.setTag(com.calvidor.global.R.id.dataBinding, this);
        // Schedules the first full bind; no view is filled until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void setViewModel(final CheckoutViewModel viewModel) {
        this.viewModel = viewModel;
        // Only the flag update is locked; the view-model field is written just before it.
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot then clear, so bits set while the views are being updated cause another
            // pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String description = null;
        CharSequence savedPriceLabel = null;
        boolean descriptionEmpty = false;
        CheckoutAction action = null;
        final CheckoutViewModel viewModel = this.viewModel;
        // Mask 0x7 covers all three bits, so the coupon is re-read on any change.
        if ((dirtyFlags & 0x7L) != 0L) {
            final SearchFormState uiState = (viewModel != null) ? viewModel.uiState : null;
            final ObservableField items = (uiState != null) ? uiState.getItems() : null;
            // Re-registers the current items field under id 0; passing null drops the observer
            // left on an earlier field.
            this.updateRegistration(0, items);
            final AppliedCouponItemViewModel appliedCouponItemViewModel = (items != null) ? ((AppliedCouponItemViewModel) items.get()) : null;
            final AppliedCoupon appliedCoupon = (appliedCouponItemViewModel != null) ? appliedCouponItemViewModel.getAppliedCoupon() : null;
            if (appliedCoupon != null) {
                description = appliedCoupon.getDescription();
                savedPriceLabel = appliedCoupon.getSavedPriceLabel();
            }
            if (description != null) {
                descriptionEmpty = description.isEmpty();
            }
            // The variable now holds the inverse: a description such as "10% off" gives true and
            // shows summaryView, while an empty description gives false and hides it.
            descriptionEmpty = !descriptionEmpty;
            // The action is refreshed only for a new view model or a full invalidation (0x6), not
            // for an items change. With no view model it stays null, and null is passed as the
            // click action.
            if ((dirtyFlags & 0x6L) != 0L && viewModel != null) {
                action = this.action;
                if (action == null) {
                    action = new CheckoutAction();
                    this.action = action;
                }
                action.value = viewModel;
            }
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            TextViewBindingAdapter.setText(this.totalText, savedPriceLabel);
            TextViewBindingAdapter.setText(this.summaryView, description);
            ViewExtensionsKt.setVisible(this.summaryView, descriptionEmpty);
        }
        // Bit 0x4 is set only by invalidateAll, so this call runs on the first bind and after
        // later full invalidations only.
        if ((dirtyFlags & 0x4L) != 0L) {
            androidx.activity.result.d_2.b(this.totalText, com.calvidor.global.R.drawable.arrow_right_p5, this.totalText, 20, null);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            ViewClickExtensions.setClickAction(this.totalText, action);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            case 0: {
                return this.onChangeViewModelUiStateItems((ObservableField) o, n2);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Only a notification with property id 0 marks the items bit; any other id returns false and
     * requests nothing.
     */
    private boolean onChangeViewModelUiStateItems(final ObservableField itemViewModelArrayList, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Click callback for totalText. Its value is always set to a non-null view model before it is
     * attached, because a null view model leaves the local action null.
     */
    public static final class CheckoutAction implements Function0 {
        public CheckoutViewModel value;

        @Override
        public final Object invoke() {
            this.value.onEvent(OrderNavigationEvent.ClosePage.INSTANCE);
            return null;
        }
    }
}
