/*
 * Binds a checkout layout's total text to the keyword held by the view model's uiState.
 * mDirtyFlags records what needs refreshing: bit 1 when the observed keyword field changes, bit 2
 * when a view model is set, and bit 4 from invalidateAll. The setter and the observable callback
 * only set bits and call requestRebind. executeBindings later reads and clears the bits, pushes
 * the keyword into totalText, and registers the keyword again on every pass, so a replaced uiState
 * or keyword is followed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.form.SearchFormState;
import com.calvidor.global.R;
import com.calvidor.global.presentation.checkout.viewmodel.CheckoutViewModel;

public final class CheckoutProductsBinding extends CheckoutBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view is reached only through its id and receives no bound value; it fills
        // slot 2 of the mapped array, which the base class takes as its list.
        CheckoutProductsBinding.sViewsWithIds.put(R.id.rv_products, 2);
    }
    
    public CheckoutProductsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, CheckoutProductsBinding.sViewsWithIds));
    }
    
    private CheckoutProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((RecyclerView)bindings[2]), ((AppCompatTextView)bindings[1]));
        // All bits stay set only briefly: invalidateAll, a few lines down, replaces them with 4
        // and requests the first bind.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        super.totalText.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from its view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    private boolean onChangeViewModelUiState$keyword(ObservableField keyword, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }
    
    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observable this binding registers (the keyword, in
        // executeBindings), so any other id is ignored and false means no rebind is needed.
        return localFieldId == 0 ? this.onChangeViewModelUiState$keyword(((ObservableField)object), fieldId) : false;
    }
    
    @Override  // app.databinding.CheckoutBinding
    public final void setViewModel(@Nullable CheckoutViewModel viewModel) {
        this.viewModel = viewModel;
        // The same lock guards the read-and-clear in executeBindings, so a bit set while a bind is
        // running is kept for the next pass rather than lost.
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(17);
        this.requestRebind();
    }
    
    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        CheckoutViewModel viewModel = this.viewModel;
        // Mask 7 covers all three bits, so a keyword change, a new view model or invalidateAll
        // each reach the text; with a null view model or null uiState the text is set to null.
        long keywordFlags = dirtyFlags & 7L;
        String keywordText = null;
        if(keywordFlags != 0L) {
            SearchFormState uiState;
            if(viewModel != null) {
                uiState = viewModel.uiState;
            }
            else {
                uiState = null;
            }

            ObservableField keyword;
            if(uiState != null) {
                keyword = uiState.getKeyword();
            }
            else {
                keyword = null;
            }

            // Re-registering slot 0 on each pass makes later changes of this exact field arrive at
            // onFieldChange; registering null drops the listener on an earlier keyword.
            this.updateRegistration(0, keyword);
            if(keyword != null) {
                keywordText = (String) keyword.get();
            }
        }

        if(keywordFlags != 0L) {
            TextViewBindingAdapter.setText(super.totalText, keywordText);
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
            this.mDirtyFlags = 4;
        }

        this.requestRebind();
    }
}
