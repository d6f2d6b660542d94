/*
 * Binds a CheckoutViewModel to the checkout screen and passes it on to seven included child
 * bindings. Those children are invalidated, rebound and given a lifecycle owner together with this
 * binding. Changes arrive as bits in dirtyFlags: setViewModel sets 0x200, invalidateAll sets
 * 0x400, and observable or child changes set lower bits through onFieldChange. executeBindings
 * takes and clears the bits under the lock, re-reads only the view-model values whose masks are
 * hit, updates the views, then runs each child's pending bindings. Tapping orderButton runs
 * CheckoutAction, which sends Idle, sends a GoToPayment event, or logs an error, depending on the
 * address and order summary in uiState.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calvidor.global.R;
import com.calvidor.global.presentation.checkout.viewmodel.CheckoutViewModel;
import com.calvidor.global.presentation.payment.model.PaymentLogInfo;

import app.checkout.payment.PaymentMethodViewModel;
import app.form.SearchFormState;
import app.payment.OrderNavigationEvent;
import app.payment.PaymentPageAction;
import app.ui.ViewClickExtensions;
import app.uistate.LoadingIndicatorController;
import checkout.AppliedCoupon;
import checkout.AppliedCouponItemViewModel;
import checkout.OrderSummaryItemViewModel;
import checkout.ShippingAddressItemViewModel;
import logging.Logger;
import ui.view.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckoutFragmentBinding extends CheckoutBinding3 {

    /**
     * Filled by the static block; it tells mapBindings which slots hold included layouts, so slots
     * 7 to 13 come back as child bindings rather than plain views.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Click handler for orderButton, created on the first bind with a non-null view model and
     * afterwards only pointed at each new model, so the view keeps one handler instance.
     */
    public CheckoutAction actionHandler;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces it with 0x400
     * before any binding pass.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final AppCompatTextView orderButton;

    public CheckoutFragmentBinding(DataBindingComponent component, @NonNull View root) {
        // The slot count 14 matches includedLayouts: slots 0 to 6 are views and slots 7 to 13 are
        // the included child bindings cast in the private constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 14, CheckoutFragmentBinding.includedLayouts, null));
    }

    private CheckoutFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayoutCompat and slot 1 the toolbar; the seven child bindings
        // come from slots 7 to 13 in the order the superclass expects.
        super(component, root, (LinearLayoutCompat) bindings[0], (ButtonBinding3) bindings[13], (CheckoutSummaryBinding) bindings[9], (RecyclerOnlyBinding) bindings[10], (CheckoutBinding5) bindings[12], (CheckoutBinding2) bindings[11], (CheckoutBinding) bindings[8], (ActivityCheckoutBinding) bindings[7], (Toolbar) bindings[1]);
        this.rootContainer.setTag(null);
        // Each child is linked to this binding as its container, so a child's rebind requests go
        // through this parent; a null child is skipped.
        ViewDataBinding headerBinding = this.header;
        if (headerBinding != null) {
            headerBinding.mContainingBinding = this;
        }
        ViewDataBinding summaryBinding = this.summarySection;
        if (summaryBinding != null) {
            summaryBinding.mContainingBinding = this;
        }
        ViewDataBinding paymentBinding = this.paymentSection;
        if (paymentBinding != null) {
            paymentBinding.mContainingBinding = this;
        }
        ViewDataBinding deliveryBinding = this.deliverySection;
        if (deliveryBinding != null) {
            deliveryBinding.mContainingBinding = this;
        }
        ViewDataBinding orderItemsBinding = this.orderItemsSection;
        if (orderItemsBinding != null) {
            orderItemsBinding.mContainingBinding = this;
        }
        ViewDataBinding couponBinding = this.couponSection;
        if (couponBinding != null) {
            couponBinding.mContainingBinding = this;
        }
        ViewDataBinding totalBinding = this.totalSection;
        if (totalBinding != null) {
            totalBinding.mContainingBinding = this;
        }
        this.scrollView = (NestedScrollView) bindings[2];
        this.scrollView.setTag(null);
        ((LinearLayoutCompat) bindings[3]).setTag(null);
        this.dividerView = (View) bindings[4];
        this.dividerView.setTag(null);
        this.frameContainer = (FrameLayout) bindings[5];
        this.frameContainer.setTag(null);
        this.orderButton = (AppCompatTextView) bindings[6];
        this.orderButton.setTag(null);
        this.toolbar.setTag(null);
        // Tags the root view with this binding under R.id.dataBinding; invalidateAll then
        // schedules the first full bind, and it needs the child links above to be in place.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks its own bits under the lock first, then asks each child in turn; any pending
        // child makes the whole screen pending.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        if (totalSection.hasPendingBindings()) return true;
        else if (couponSection.hasPendingBindings()) return true;
        else if (summarySection.hasPendingBindings()) return true;
        else if (paymentSection.hasPendingBindings()) return true;
        else if (orderItemsSection.hasPendingBindings()) return true;
        else if (deliverySection.hasPendingBindings()) return true;
        else if (header.hasPendingBindings()) return true;
        else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so older bits are dropped; 0x400 alone is enough because
            // every mask tested in executeBindings includes it.
            dirtyFlags = 0x400L;
        }
        // Children are invalidated too, so a full rebind also resets every included section before
        // requestRebind schedules the pass.
        totalSection.invalidateAll();
        couponSection.invalidateAll();
        summarySection.invalidateAll();
        paymentSection.invalidateAll();
        orderItemsSection.invalidateAll();
        deliverySection.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a registration id to its dirty bit: id n sets the bit 1 shifted left by n, so ids 0
        // to 8 set 0x1 to 0x100, and the helpers accept only field id 0. Ids 3 and 5 are the two
        // observables registered in executeBindings.
        switch (localFieldId) {
            case 0: {
                return onChangeHeader((RecyclerOnlyBinding) object, fieldId);
            }
            case 1: {
                return onChangeFlow((CheckoutBinding) object, fieldId);
            }
            case 2: {
                return onChangeBtSearch((ButtonBinding3) object, fieldId);
            }
            case 3: {
                return onChangeVmUiState((ObservableBoolean) object, fieldId);
            }
            case 4: {
                return onChangeSummarySection((CheckoutSummaryBinding) object, fieldId);
            }
            case 5: {
                return onChangeViewModelUiStateDisabled((ObservableBoolean) object, fieldId);
            }
            case 6: {
                return onChangeDeliverySection((CheckoutBinding5) object, fieldId);
            }
            case 7: {
                return onChangeOrderItemsSection((CheckoutBinding2) object, fieldId);
            }
            case 8: {
                return onChangeTotalSection((ActivityCheckoutBinding) object, fieldId);
            }
        }
        // Unknown ids report no change, so nothing is marked dirty.
        return false;
    }

    /**
     * Returning true tells the caller the change was taken and a rebind is needed. Bits 0x1, 0x2,
     * 0x4, 0x10, 0x40, 0x80 and 0x100 fall outside every mask in executeBindings; they only make
     * the binding pending, and the pass still runs each child's executePendingBindings.
     */
    private boolean onChangeHeader(RecyclerOnlyBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlow(CheckoutBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBtSearch(ButtonBinding3 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is checked by the 0x608 mask, so a buttonEnabled change re-reads that value and
     * updates the three visibility bindings only.
     */
    private boolean onChangeVmUiState(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummarySection(CheckoutSummaryBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 is checked by the 0x620 mask, so a change to the loading observable reaches only
     * orderButton's enabled state.
     */
    private boolean onChangeViewModelUiStateDisabled(ObservableBoolean vmUiStateDisabled, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeliverySection(CheckoutBinding5 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderItemsSection(CheckoutBinding2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTotalSection(ActivityCheckoutBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner operations) {
        // The same owner is handed to each child after this binding, so observables in all
        // sections follow one lifecycle.
        super.setLifecycleOwner(operations);
        this.totalSection.setLifecycleOwner(operations);
        this.couponSection.setLifecycleOwner(operations);
        this.summarySection.setLifecycleOwner(operations);
        this.paymentSection.setLifecycleOwner(operations);
        this.orderItemsSection.setLifecycleOwner(operations);
        this.deliverySection.setLifecycleOwner(operations);
        this.header.setLifecycleOwner(operations);
    }

    @Override
    public final void setViewModel(CheckoutViewModel viewModel) {
        // Stores the model and sets 0x200; the model is applied on the next binding pass, not
        // here.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean disabled = false;
        CheckoutViewModel viewModel = null;
        boolean disabled2 = false;
        ObservableBoolean disabled3 = null;
        LoadingIndicatorController eventNotifier = null;
        CheckoutAction actionHandlerViewModel = null;
        // Snapshot and clear under the lock: changes that arrive during this pass set fresh bits
        // and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        viewModel = this.viewModel;
        // 0x628 is the union of 0x400, 0x200, 0x20 and 0x8; if none is set, no view-model value is
        // read. Example: a buttonEnabled change alone gives 0x8, so only the 0x608 block runs,
        // header.setState is skipped, and the three views get the new value.
        long dirtyFlagsViewModel = dirtyFlags & 0x628L;
        if (dirtyFlagsViewModel != 0L) {

            if ((dirtyFlags & 0x620L) != 0) {
                SearchFormState viewModelUiStateDisabled;
                if (viewModel != null) {
                    viewModelUiStateDisabled = viewModel.uiState;
                } else {
                    viewModelUiStateDisabled = null;
                }
                // The loading observable from uiState is registered under id 5, so its later
                // changes come back as bit 0x20; a null model or state leaves disabled2 false.
                disabled3 = viewModelUiStateDisabled != null ? viewModelUiStateDisabled.getLoading() : null;
                updateRegistration(5, disabled3);

                disabled2 = disabled3 != null ? disabled3.mValue : false;
            }

            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    eventNotifier = viewModel.eventNotifier;
                } else {
                    eventNotifier = null;
                }
                // The button-enabled observable is registered under id 3 (bit 0x8); when it is
                // missing, enabled is false and disabled is true.
                ObservableBoolean buttonEnabled = eventNotifier != null ? eventNotifier.getButtonEnabled() : null;
                updateRegistration(3, buttonEnabled);

                boolean enabled = buttonEnabled != null ? buttonEnabled.mValue : false;
                disabled = !enabled;
            }

            // The handler is only touched when the model itself changed or the whole binding was
            // invalidated; with a null model actionHandlerViewModel stays null, and that null is
            // what setClickAction receives below.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                actionHandlerViewModel = this.actionHandler;
                if (actionHandlerViewModel == null) {
                    actionHandlerViewModel = new CheckoutAction();
                    actionHandler = actionHandlerViewModel;
                }
                actionHandlerViewModel.viewModel = viewModel;
            }
        }
        // The fixed strings and the toolbar's back navigation do not depend on the model, so they
        // are applied only on full invalidation.
        if ((dirtyFlags & 0x400L) != 0) {
            header.setTitleText(mRoot.getResources().getString(R.string.back));
            header.setLabelText(mRoot.getResources().getString(R.string.the_event_has_ended_dot_please_checkout_other_));
            ViewExtensionsKt.setBackNavigation(toolbar);
        }
        // Runs on a new model or full invalidation; since 0x600 lies inside 0x608, eventNotifier
        // was always read above whenever this block runs.
        if ((dirtyFlags & 0x600L) != 0) {
            header.setState(eventNotifier);
            summarySection.setViewModel(viewModel);
            deliverySection.setViewModel(viewModel);
            orderItemsSection.setViewModel(viewModel);
            couponSection.setViewModel(viewModel);
            totalSection.setCheckoutViewModel(viewModel);
            ViewClickExtensions.setClickAction(orderButton, actionHandlerViewModel);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // scrollView, dividerView and frameContainer all take the same flag, the negation of
            // buttonEnabled.
            ViewExtensionsKt.setShownOrGone(scrollView, disabled);
            ViewExtensionsKt.setShownOrGone(dividerView, disabled);
            ViewExtensionsKt.setShownOrGone(frameContainer, disabled);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // orderButton's enabled state is set directly from the loading value read in the 0x620
            // block.
            this.orderButton.setEnabled(disabled2);
        }
        // Children run last, so they see the models and state set above in this same pass.
        totalSection.executePendingBindings();
        couponSection.executePendingBindings();
        summarySection.executePendingBindings();
        paymentSection.executePendingBindings();
        orderItemsSection.executePendingBindings();
        deliverySection.executePendingBindings();
        header.executePendingBindings();
    }

    static {
        // Slot 0, the root, includes layout_empty_result into slot 13, and slot 3, the inner
        // LinearLayoutCompat, includes six section layouts into slots 7 to 12, matching the casts
        // in the constructor.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        CheckoutFragmentBinding.includedLayouts.setIncludes(0, new String[]{"layout_empty_result"}, new int[]{13}, new int[]{R.layout.layout_empty_result});
        CheckoutFragmentBinding.includedLayouts.setIncludes(3, new String[]{"layout_checkout_shipping_address", "layout_checkout_products", "layout_checkout_coupon", "layout_checkout_payment", "layout_checkout_total_price", "layout_checkout_policy"}, new int[]{7, 8, 9, 10, 11, 12}, new int[]{R.layout.layout_checkout_shipping_address, R.layout.layout_checkout_products, R.layout.layout_checkout_coupon, R.layout.layout_checkout_payment, R.layout.layout_checkout_total_price, R.layout.layout_checkout_policy});
    }

    /**
     * viewModel is assigned by executeBindings before the handler is installed; it must be
     * non-null when invoke runs, since invoke reads it without a check.
     */
    public static final class CheckoutAction implements Function0<Unit> {
        public CheckoutViewModel viewModel;

        @Override
        public final Unit invoke() {
            CheckoutViewModel checkoutViewModel = viewModel;
            // The address comes from the value of uiState.result; a null or empty address sends
            // PaymentPageAction.Idle and nothing else happens.
            ShippingAddressItemViewModel shippingAddress = checkoutViewModel.uiState.result.mValue;
            String address = shippingAddress != null ? shippingAddress.getAddress() : null;
            boolean nullOrEmpty = true;
            if (address != null && !address.isEmpty()) nullOrEmpty = false;

            if (nullOrEmpty) {
                checkoutViewModel.onAction(PaymentPageAction.Idle.INSTANCE);
            } else {
                Unit paymentStarted;
                SearchFormState uiState = checkoutViewModel.uiState;
                // The value read from uiState's error observable gates payment: when it is null,
                // no event is sent and the order id is logged instead.
                OrderSummaryItemViewModel uiItems = uiState.getError().mValue;

                if (uiItems != null) {
                    String typeId = "";
                    AppliedCouponItemViewModel orderSummary = uiState.getItems().mValue;
                    AppliedCoupon appliedCoupon;
                    List<String> couponIssueIds;
                    if (orderSummary != null && (appliedCoupon = orderSummary.getAppliedCoupon()) != null) {
                        couponIssueIds = appliedCoupon.getCouponIssueIds();
                    } else {
                        couponIssueIds = null;
                    }
                    // Coupon ids that are absent at any level fall back to an empty list.
                    List list = couponIssueIds == null ? kotlin.collections.CollectionsKt.emptyList() : couponIssueIds;
                    // With no selected payment method, url and typeId both stay empty. typeId is
                    // still empty when it serves as url's fallback, because the type is read only
                    // afterwards.
                    PaymentMethodViewModel findSelectedPaymentMethod = checkoutViewModel.findSelectedPaymentMethod();
                    String url = findSelectedPaymentMethod != null ? findSelectedPaymentMethod.getUrl() : null;
                    url = url == null ? typeId : url;
                    List selectedItems = checkoutViewModel.selectedItems;
                    PaymentMethodViewModel paymentInfo = checkoutViewModel.findSelectedPaymentMethod();
                    String str = paymentInfo != null ? paymentInfo.getType() : null;
                    if (str != null) typeId = str;
                    PaymentLogInfo paymentLogInfo = checkoutViewModel.paymentLogInfo;
                    // Without stored log info, a default is built from orderId with four zero
                    // amounts and an empty list.
                    if (paymentLogInfo == null) {
                        paymentLogInfo = new PaymentLogInfo(checkoutViewModel.orderId, 0.0, 0.0, 0.0, 0.0, kotlin.collections.CollectionsKt.emptyList());
                    }
                    // Example: address set, order summary present, no coupon and no selected
                    // method give GoToPayment with an empty coupon list, empty url and type, the
                    // current selectedItems and the log info above.
                    checkoutViewModel.onChange(new OrderNavigationEvent.GoToPayment(list, url, selectedItems, typeId, paymentLogInfo));
                    paymentStarted = Unit.INSTANCE;
                } else {
                    paymentStarted = null;
                }
                if (paymentStarted == null) {
                    Logger.INSTANCE.error("order summary error : " + checkoutViewModel.orderId);
                }
            }
            return null;
        }
    }
}
