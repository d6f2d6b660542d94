/*
 * Fills the checkout order summary rows from the OrderSummaryItemViewModel held in an observable
 * inside the view model's uiState, and wires a click on the payment-price view to open the custom
 * duties page. Setting the view model or a change in that observable only sets a dirty bit and
 * requests a rebind. executeBindings snapshots the bits, re-reads the summary and writes the five
 * text views. The click action is rebuilt only when the view model is replaced or everything is
 * invalidated, while the texts are refreshed on any bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvidor.global.R;
import com.calvidor.global.presentation.checkout.viewmodel.CheckoutViewModel;

import app.form.SearchFormState;
import app.payment.PaymentPageAction;
import app.ui.ViewClickExtensions;
import ui.view.ViewExtensionsKt;
import checkout.OrderSummaryItemViewModel;
import kotlin.jvm.functions.Function0;

/**
 * Binds the checkout order summary. Dirty bits: 0x1 means uiState.error (the summary) changed, 0x2 the view
 * model was replaced, and 0x4 is a full rebind.
 */
public final class OrderSummaryBinding extends CheckoutBinding2 {
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    public long dirtyFlags = -1L;
    /**
     * Reused across rebinds; only its value is repointed at the current view model.
     */
    public ClickAction clickAction;
    @NonNull
    public final AppCompatTextView paymentPrice;

    public OrderSummaryBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills 13 slots: bound views by their tags, and id-only views at the slots
        // given by sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }

    private OrderSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (AppCompatTextView) views[4], (AppCompatTextView) views[3],
                (AppCompatTextView) views[5], (AppCompatTextView) views[2], (AppCompatTextView) views[1]);
        // These id-only views are looked up from the array but not bound.
        View divider = (View) views[11];
        View topDivider = (View) views[8];
        AppCompatTextView orderSummaryTitle = (AppCompatTextView) views[7];
        AppCompatTextView paymentPriceTitle = (AppCompatTextView) views[12];
        AppCompatTextView shippingCostTitle = (AppCompatTextView) views[10];
        AppCompatTextView subTotalTitle = (AppCompatTextView) views[9];
        ((ConstraintLayout) views[0]).setTag(null);
        this.paymentPrice = (AppCompatTextView) views[6];
        // Clearing tags removes the binding markers; the root is then tagged with this binding so
        // it can be found from the view.
        this.paymentPrice.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both the 0x7 and 0x6 masks, so a full rebind refreshes the texts
            // and the click action.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the summary observable registered in executeBindings; other ids are
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUiState((ObservableField<OrderSummaryItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUiState(ObservableField<OrderSummaryItemViewModel> ViewModelUiState, int fieldId) {
        // ObservableField.set notifies with id 0, so only whole-value changes set 0x1, which
        // refreshes the texts but not the click action.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(CheckoutViewModel viewModel) {
        // Assigned before setting 0x2 so the following rebind reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared together under the lock, so a change during binding sets new bits
            // for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CheckoutViewModel viewModel = this.viewModel;
        long summaryDirty = 0x7L & dirtyFlags;
        boolean customDutiesVisible = false;
        String customDuties = null;
        ClickAction viewModelClickAction = null;
        String subTotal;
        String shippingCost;
        String summaryPaymentPrice;

        if (summaryDirty != 0) {
            // With no view model the action stays null, and that null is what the payment-price
            // view receives on the next 0x6 pass.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelClickAction = this.clickAction;
                if (viewModelClickAction == null) {
                    viewModelClickAction = new OrderSummaryBinding.ClickAction();
                    this.clickAction = viewModelClickAction;
                }
                viewModelClickAction.value = viewModel;
            } else {
                viewModelClickAction = null;
            }
            SearchFormState viewModelState;
            if (viewModel != null) {
                //read viewModel.uiState
                viewModelState = viewModel.uiState;
            } else {
                viewModelState = null;
            }
            ObservableField<OrderSummaryItemViewModel> orderSummary;
            if (viewModelState != null) {
                //read viewModel.uiState.error (the order summary)
                orderSummary = viewModelState.getError();
            } else {
                orderSummary = null;
            }
            // Observing the summary field at local id 0 makes later set calls on it reach
            // onFieldChange; registering on each pass follows whichever field the current uiState
            // returns.
            updateRegistration(0, orderSummary);
            OrderSummaryItemViewModel orderSummaryValue;
            if (orderSummary != null) {
                orderSummaryValue = orderSummary.get();
            } else {
                orderSummaryValue = null;
            }
            if (orderSummaryValue != null) {
                summaryPaymentPrice = orderSummaryValue.getPaymentPrice();
                subTotal = orderSummaryValue.getProductPrice();
                // The coupon discount price fills the custom duties row.
                customDuties = orderSummaryValue.getCouponDiscountPrice();
                shippingCost = orderSummaryValue.getShippingFee();
            } else {
                summaryPaymentPrice = null;
                subTotal = null;
                shippingCost = null;
            }
            // Visibility is the negated emptiness: "5.00" gives isEmpty false, flipped to true
            // (shown); "" gives true, flipped to false (gone); null skips the check, so false
            // flips to true.
            if (customDuties != null) {
                customDutiesVisible = customDuties.isEmpty();
            }
            customDutiesVisible ^= true;
        } else {
            customDuties = null;
            summaryPaymentPrice = null;
            subTotal = null;
            shippingCost = null;
        }
        // The click action is touched only on 0x2 or 0x4, so a summary change alone keeps the
        // earlier handler.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewClickExtensions.setClickAction(this.paymentPrice, viewModelClickAction);
        }

        if (summaryDirty != 0) {
            // textView1 and textView2 share one visibility flag, so the duties value and its
            // companion row show or hide together; textView3 to textView5 take the payment price,
            // shipping fee and subtotal.
            TextViewBindingAdapter.setText(this.textView1, customDuties);
            ViewExtensionsKt.setShownOrGone(this.textView1, customDutiesVisible);
            ViewExtensionsKt.setShownOrGone(this.textView2, customDutiesVisible);
            TextViewBindingAdapter.setText(this.textView3, summaryPaymentPrice);
            TextViewBindingAdapter.setText(this.textView4, shippingCost);
            TextViewBindingAdapter.setText(this.textView5, subTotal);
        }
    }

    /**
     * Opens the custom duties page (uiState.titleText) under a localized title. value is assigned before the
     * action reaches a view.
     */
    public static final class ClickAction implements Function0 {
        public CheckoutViewModel value;

        @Override
        public final Object invoke() {
            CheckoutViewModel value = this.value;
            value.postEvent(new PaymentPageAction.Link(
                    value.getStringProvider().getString(R.string.custom_duties_and_taxes),
                    value.uiState.getTitleText()));
            return null;
        }
    }

    /**
     * Gives the id-only views their slots 7 to 12 in the mapBindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds
                = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_summary, 7);
        sViewsWithIds.put(R.id.top_divider, 8);
        sViewsWithIds.put(R.id.tv_sub_total_title, 9);
        sViewsWithIds.put(R.id.tv_shipping_cost_title, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.tv_payment_price_title, 12);
    }

}
