/*
 * Binds the shipping-address section of checkout to CheckoutViewModel.uiState. Three observables
 * in that state, the selected address item, a hint string and an enabled flag, each get an
 * observer slot and a dirty bit (1, 2 and 4). A new view model sets bit 8 and a full invalidate
 * sets bit 16, which refresh everything. executeBindings turns the flags into per-view updates, so
 * a change to one observable only touches the views that read it. Two cached callbacks carry the
 * view model into click actions that emit address navigation events, reading the current address
 * at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.payment.OrderNavigationEvent;
import app.ui.ViewClickExtensions;
import checkout.ShippingAddressItemViewModel;
import com.calvidor.global.presentation.checkout.viewmodel.CheckoutViewModel;
import app.form.SearchFormState;
import ui.view.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckoutShippingBinding extends ActivityCheckoutBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public AddressCallback mboundView11;
    public EditCallback mboundView12;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 16.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final AppCompatTextView nameView;
    @NonNull
    public final AppCompatTextView phoneView;
    @NonNull
    public final LinearLayoutCompat addressLayout;
    @NonNull
    public final AppCompatTextView zipcodeView;

    static {
        // Slots 7 and 8 hold views that have ids but no expressions, which sizes the bindings
        // array at nine.
        sViewsWithIds.put(com.calvidor.global.R.id.tv_shipping_address, 7);
        sViewsWithIds.put(com.calvidor.global.R.id.divider, 8);
    }

    public CheckoutShippingBinding(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings.
    private CheckoutShippingBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 2 becomes the inherited container and slot 5 the inherited textView.
        super(component, view, (LinearLayoutCompat) bindings[2], (AppCompatTextView) bindings[5]);
        View divider = (View) bindings[8];
        AppCompatTextView shippingAddressTitle = (AppCompatTextView) bindings[7];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        nameView = (AppCompatTextView) bindings[1];
        nameView.setTag(null);
        phoneView = (AppCompatTextView) bindings[3];
        phoneView.setTag(null);
        addressLayout = (LinearLayoutCompat) bindings[4];
        addressLayout.setTag(null);
        zipcodeView = (AppCompatTextView) bindings[6];
        zipcodeView.setTag(null);
        textView.setTag(null);
        view.setTag(com.calvidor.global.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setCheckoutViewModel(CheckoutViewModel model) {
        viewModel = model;
        synchronized (this) {
            // Bit 8 makes every masked branch of executeBindings run and re-register all three
            // observables.
            dirtyFlags |= 8L;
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
        CheckoutViewModel model = viewModel;
        String address;
        String recipient;
        boolean addressEmpty;
        boolean hasAddress;
        AddressCallback addressClick;
        EditCallback editClick;
        String hint;
        boolean enabled;
        // 0x1f covers all five bits; when none is set nothing is read and every value stays null
        // or false.
        if ((0x1fL & flags) != 0L) {
            SearchFormState uiState;
            if (model != null) {
                // A null model leaves uiState null, which nulls each field below and unregisters
                // its observer.
                uiState = model.uiState;
            } else {
                uiState = null;
            }
            // 0x19 is bits 1, 8 and 16: the address item changed, the model changed, or a full
            // invalidate.
            if ((flags & 0x19L) != 0L) {
                ObservableField<ShippingAddressItemViewModel> result;
                if (uiState != null) {
                    result = uiState.result;
                } else {
                    result = null;
                }
                updateRegistration(0, result);
                ShippingAddressItemViewModel item;
                if (result != null) {
                    item = result.mValue;
                } else {
                    item = null;
                }
                if (item != null) {
                    address = item.getAddress();
                    recipient = item.getRecipient();
                } else {
                    recipient = null;
                    address = null;
                }
                // Example: an empty address gives addressEmpty true and hasAddress false, while a
                // null or non-empty address gives hasAddress true, so the address-dependent views
                // show even with no item.
                if (address != null) {
                    addressEmpty = address.isEmpty();
                } else {
                    addressEmpty = false;
                }
                hasAddress = !addressEmpty;
            } else {
                addressEmpty = false;
                hasAddress = false;
                recipient = null;
                address = null;
            }
            // 0x1a is bits 2, 8 and 16.
            if ((flags & 0x1aL) != 0L) {
                ObservableField<String> hintField;
                if (uiState != null) {
                    hintField = uiState.hint;
                } else {
                    hintField = null;
                }
                updateRegistration(1, hintField);
                if (hintField != null) {
                    hint = hintField.mValue;
                } else {
                    hint = null;
                }
            } else {
                hint = null;
            }
            // 0x1c is bits 4, 8 and 16; a missing enabled field counts as false and hides the
            // container.
            if ((flags & 0x1cL) != 0L) {
                ObservableBoolean enabledField;
                if (uiState != null) {
                    enabledField = uiState.enabled;
                } else {
                    enabledField = null;
                }
                updateRegistration(2, enabledField);
                if (enabledField != null) {
                    enabled = enabledField.mValue;
                } else {
                    enabled = false;
                }
            } else {
                enabled = false;
            }
            // Callbacks are prepared only for a new model or full invalidate with a non-null
            // model; otherwise null click actions are installed.
            if ((flags & 0x18L) != 0L && model != null) {
                addressClick = mboundView11;
                if (addressClick == null) {
                    addressClick = new AddressCallback();
                    mboundView11 = addressClick;
                }
                addressClick.value = model;
                editClick = mboundView12;
                if (editClick == null) {
                    editClick = new EditCallback();
                    mboundView12 = editClick;
                }
                editClick.value = model;
            } else {
                addressClick = null;
                editClick = null;
            }
        } else {
            hint = null;
            addressClick = null;
            enabled = false;
            recipient = null;
            address = null;
            editClick = null;
            addressEmpty = false;
            hasAddress = false;
        }
        if ((0x1cL & flags) != 0L) {
            ViewExtensionsKt.setShownOrGone(container, enabled);
        }
        // nameView, zipcodeView and textView show only when hasAddress is true, while
        // addressLayout shows only for an empty address.
        if ((0x19L & flags) != 0L) {
            ViewExtensionsKt.setShownOrGone(nameView, hasAddress);
            ViewExtensionsKt.setShownOrGone(addressLayout, addressEmpty);
            TextViewBindingAdapter.setText(zipcodeView, address);
            ViewExtensionsKt.setShownOrGone(zipcodeView, hasAddress);
            TextViewBindingAdapter.setText(textView, recipient);
            ViewExtensionsKt.setShownOrGone(textView, hasAddress);
        }
        if ((0x18L & flags) != 0L) {
            // nameView's click sends ChangeAddress and addressLayout's click sends SelectAddress.
            ViewClickExtensions.setClickAction(nameView, addressClick);
            ViewClickExtensions.setClickAction(addressLayout, editClick);
        }
        if ((flags & 0x1aL) != 0L) {
            // phoneView displays the hint string from uiState.
            TextViewBindingAdapter.setText(phoneView, hint);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is enough because every mask in executeBindings includes it.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Slot 0 is the address item (bit 1), slot 1 the hint (bit 2) and slot 2 the enabled flag (bit
     * 4); only fieldId 0 marks a change, and other slots report none.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ObservableBoolean enabledField = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            ObservableField<?> hintField = (ObservableField<?>) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ObservableField<?> result = (ObservableField<?>) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Looks up the selected address when clicked, not when bound, and sends an empty id if there
     * is no address item or it has no id. uiState and its result field must be non-null, since
     * both are dereferenced directly.
     */
    public static final class AddressCallback implements Function0<Unit> {
        public CheckoutViewModel value;

        @Override
        public final Unit invoke() {
            CheckoutViewModel checkoutViewModel = this.value;
            ShippingAddressItemViewModel shippingAddress;
            String addressId;
            checkoutViewModel.onChange(new OrderNavigationEvent.ChangeAddress(checkoutViewModel.orderId,
                    (addressId = (shippingAddress = checkoutViewModel.uiState.result.mValue) != null
                            ? shippingAddress.getAddressId() : null) == null ? "" : addressId));
            return null;
        }
    }

    /**
     * Uses the same address-id lookup and empty-id fallback as AddressCallback, but emits
     * SelectAddress instead of ChangeAddress.
     */
    public static final class EditCallback implements Function0<Unit> {
        public CheckoutViewModel value;

        @Override
        public final Unit invoke() {
            CheckoutViewModel checkoutViewModel = this.value;
            ShippingAddressItemViewModel shippingAddress;
            String addressId;
            checkoutViewModel.onChange(new OrderNavigationEvent.SelectAddress(checkoutViewModel.orderId,
                    (addressId = (shippingAddress = checkoutViewModel.uiState.result.mValue) != null
                            ? shippingAddress.getAddressId() : null) == null ? "" : addressId));
            return null;
        }
    }
}
