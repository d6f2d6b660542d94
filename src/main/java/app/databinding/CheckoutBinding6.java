/*
 * Shows a checkout view model's form-state message in a text view and keeps it current.
 * executeBindings walks from viewModel to uiState to its message field and registers a listener on
 * that field. When the field fires, onFieldChange sets bit 1 and the binding rebinds, so the text
 * follows the field without a new setViewModel call. Setting a new view model (bit 2) or calling
 * invalidateAll (bit 4) repeats the walk.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvidor.global.R;
import com.calvidor.global.presentation.checkout.viewmodel.CheckoutViewModel;

import app.form.SearchFormState;

public final class CheckoutBinding6 extends CheckoutBinding5 {
    /**
     * Bit 1 means the message field changed, bit 2 means the view model was replaced, and bit 4
     * means a full rebind. The constructor's invalidateAll call overwrites the initial all-ones
     * value with 4.
     */
    public long mDirtyFlags = -1;

    public CheckoutBinding6(DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves two slots, the root frame at 0 and the text view passed to the parent at 1; no
        // views are looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private CheckoutBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.totalText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.databinding.CheckoutBinding5
    public final void setViewModel(CheckoutViewModel newItem) {
        this.viewModel = newItem;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        CharSequence total;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CheckoutViewModel item = this.viewModel;
        // Any of the three bits triggers the walk. A null view model, form state or message field
        // at any step leaves the text null.
        if ((dirtyFlags & 7) != 0) {
            SearchFormState formState = item != null ? item.uiState : null;
            ObservableField<?> stateMessage = formState != null ? formState.getMessage() : null;
            // Registers the message field under local id 0 on every pass, so a new view model's
            // field replaces the one watched before.
            updateRegistration(0, stateMessage);
            // The held value is cast to CharSequence, so the field must hold a CharSequence or
            // null.
            CharSequence value = stateMessage != null ? (CharSequence) stateMessage.get() : null;
            total = value;
        } else {
            total = null;
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.totalText, total);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the message field registered in executeBindings; no other local
                // ids are used in this binding.
                return onChangeViewModelUiStateMessage((ObservableField<?>) object, fieldId);
            default:
                return false;
        }
    }

    private final boolean onChangeViewModelUiStateMessage(ObservableField<?> ViewModelUiStateMessage, int fieldId) {
        // Only a change with field id 0 sets bit 1 and returns true, which makes the base class
        // schedule a rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
