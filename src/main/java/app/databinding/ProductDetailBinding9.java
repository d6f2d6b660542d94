/*
 * Shows a message text from the view model's uiState in priceView, sets a click action on
 * moreButton that sends a category selection event, and adds spacing to the option list.
 * setViewModel and onFieldChange only set dirty bits and request a rebind. executeBindings reads
 * and clears those bits under the lock and runs only the updates whose bits are set. The message
 * ObservableField is registered in slot 0, so its changes come back through onFieldChange.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.productdetail.ProductDetailObservableState;
import app.ui.ViewClickExtensions;
import app.ui.ext.DataBindingKt;
import app.reviewhistory.model.ProductAction;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.calvidor.global.R;
import com.calvidor.global.presentation.product.detail.viewmodel.ProductDetailViewModel;
import ui.view.ViewExtensionsKt;

import kotlin.jvm.functions.Function0;

public final class ProductDetailBinding9 extends ProductDetailBinding8
{
    /**
     * Bit 1 means the message field changed, bit 2 means the view model was replaced, and bit 4 is
     * set by invalidateAll(). The initial -1 marks all of them.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final AppCompatTextView moreButton;
    /**
     * Cached click handler, created lazily in executeBindings and kept so that later rebinds only
     * swap its model.
     */
    public ProductDetailClickAction clickAction;

    public ProductDetailBinding9(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills four slots. The private constructor casts slot 0 to the root
        // ConstraintLayout, passes slots 1 and 2 to the superclass and keeps slot 3 as moreButton.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private ProductDetailBinding9(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[2], (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.moreButton = (AppCompatTextView) bindings[3];
        this.moreButton.setTag(null);
        this.optionList.setTag(null);
        this.priceView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // invalidateAll replaces the initial -1 with 4. Bit 4 alone still passes masks 7, 6 and 4,
        // so the first pass registers the message, sets the click action and adds spacing.
        invalidateAll();
    }

    @Override
    public final void setViewModel(ProductDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The OR keeps any bit already pending from a message change, so both are handled in
            // one pass.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ObservableField message = (ObservableField) object;
        // Field id 0 is what ObservableField reports when set; any other property id leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reading and zeroing the flags under one lock means a flag set during this pass is
            // kept for the next one.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductDetailViewModel productDetailViewModel = this.viewModel;
        // Mask 7 means the message text is re-read whenever the field, the view model or the invalidateAll()
        // bit changes.
        long stateDirty = 7L & dirty;
        ProductDetailClickAction productDetailClickAction = null;
        String str;
        if (stateDirty != 0L) {
            ProductDetailObservableState productDetailObservableState = productDetailViewModel != null
                    ? productDetailViewModel.uiState : null;
            ObservableField message = productDetailObservableState != null ? productDetailObservableState.getMessage() : null;
            // updateRegistration swaps the observable watched in slot 0, so a replaced view model
            // stops callbacks from its old message field; a null message removes the registration.
            updateRegistration(0, message);
            str = message != null ? (String) message.get() : null;
            // The action is built only on a view model or invalidateAll() change. A message-only change leaves
            // it null, but the mask 6 check below then skips setClickAction.
            if ((dirty & 6L) != 0L && productDetailViewModel != null) {
                productDetailClickAction = this.clickAction;
                if (productDetailClickAction == null) {
                    productDetailClickAction = new ProductDetailClickAction();
                    this.clickAction = productDetailClickAction;
                }
                productDetailClickAction.model = productDetailViewModel;
            }
        } else {
            str = null;
        }
        if ((6L & dirty) != 0L) {
            // With a null view model the action stays null here, so moreButton's click action is
            // set to null.
            ViewClickExtensions.setClickAction(this.moreButton, productDetailClickAction);
        }
        // Spacing is added only when the invalidateAll() bit is set, not on each model or message change.
        if ((4L & dirty) != 0L) {
            RecyclerView recyclerView = this.optionList;
            ViewExtensionsKt.addSpacing(recyclerView, recyclerView.getResources().getDimension(R.dimen
                    .space_8), this.optionList.getResources().getDimension(R.dimen.space_12));
        }
        if (stateDirty != 0L) {
            // Example: a message change alone gives dirty 1, so only the re-registration and this
            // text update run.
            TextViewBindingAdapter.setText(this.priceView, str);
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    public static final class ProductDetailClickAction implements Function0 {
        public ProductDetailViewModel model;

        @Override
        public final Object invoke() {
            // Reads model and its uiState without a null check, so it relies on executeBindings
            // having assigned a non-null view model.
            ProductDetailViewModel productDetailViewModel = this.model;
            productDetailViewModel.onEvent(new ProductAction.ProductSelected.CategorySelectedAction.CategorySelected(
                    DataBindingKt.getOrEmpty(productDetailViewModel.uiState.label)));
            return null;
        }
    }
}
