/*
 * Binds the delete-account screen: a submit button whose click sends DeleteReason.Submit to the
 * DeleteAccountViewModel, and a toolbar that is set up on each full invalidation. The other layout
 * views are only located through sViewsWithIds and get no bound values. setViewModel sets bit 0x1
 * and invalidateAll sets bit 0x2 in dirtyFlags, and each then requests a rebind. executeBindings
 * consumes the bits under the lock and touches only the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.R;
import com.calvidor.global.presentation.user.delete.model.DeleteReason;
import com.calvidor.global.presentation.user.delete.viewmodel.DeleteAccountViewModel;

import kotlin.jvm.functions.Function0;
import ui.view.ViewExtensionsKt;
import app.ui.ViewClickExtensions;

public final class DeleteAccountBinding2 extends DeleteAccountBinding {

    /**
     * Maps view ids that carry no binding expressions to slots 3 through 9 of the array that
     * mapBindings fills, after the three tagged views in slots 0 to 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Created lazily on the first pass that has a view model and then kept, so later passes only
     * retarget it.
     */
    public SubmitClickHandler clickHandler;
    // dirty flag
    public long dirtyFlags = -1L;

    static {
        DeleteAccountBinding2.sViewsWithIds.put(R.id.divider, 3);
        DeleteAccountBinding2.sViewsWithIds.put(com.calvidor.global.R.id.scrollView, 4);
        DeleteAccountBinding2.sViewsWithIds.put(R.id.scrollContainer, 5);
        DeleteAccountBinding2.sViewsWithIds.put(com.calvidor.global.R.id.start, 6);
        DeleteAccountBinding2.sViewsWithIds.put(com.calvidor.global.R.id.end, 7);
        DeleteAccountBinding2.sViewsWithIds.put(com.calvidor.global.R.id.title, 8);
        DeleteAccountBinding2.sViewsWithIds.put(R.id.description, 9);
    }

    public DeleteAccountBinding2(final DataBindingComponent bindingComponent, @NonNull final View view) {
        // Ten slots: the three tagged views plus the seven ids listed in the static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }

    private DeleteAccountBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot 2 is passed as the submit button and slot 1 as the toolbar.
        super(bindingComponent, view, (AppCompatButton) bindings[2], (Toolbar) bindings[1]);
        AppCompatTextView description = (AppCompatTextView) bindings[9];
        View divider = (View) bindings[3];
        Guideline end = (Guideline) bindings[7];
        ConstraintLayout scrollContainer = (ConstraintLayout) bindings[5];
        NestedScrollView scrollView = (NestedScrollView) bindings[4];
        Guideline start = (Guideline) bindings[6];
        AppCompatTextView title = (AppCompatTextView) bindings[8];
        this.submitButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Overwrites the initial all-bits value with 0x2, so the first pass also sets up the
        // toolbar.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing in one locked step keeps any bit set by a concurrent setter for
            // the next pass.
            this.dirtyFlags = 0L;
        }
        final DeleteAccountViewModel viewModel = this.viewModel;
        SubmitClickHandler deleteHandler = null;
        // A null view model leaves the handler null, and that null is still passed to the button
        // below.
        if ((dirtyFlags & 0x3L) != 0x0L && viewModel != null) {
            deleteHandler = this.clickHandler;
            if (deleteHandler == null) {
                deleteHandler = new SubmitClickHandler();
                this.clickHandler = deleteHandler;
            }
            deleteHandler.value = viewModel;
        }
        if ((0x3L & dirtyFlags) != 0x0L) {
            ViewClickExtensions.setOnClick((View) this.submitButton, deleteHandler);
        }
        // Only invalidateAll sets 0x2, so binding a new view model does not run the toolbar setup
        // again.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            ViewExtensionsKt.setupToolbar(this.toolbar);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void setViewModel(final DeleteAccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // After listeners are notified, requestRebind schedules the executeBindings pass that
        // consumes bit 0x1.
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    public static final class SubmitClickHandler implements Function0 {
        public DeleteAccountViewModel value;

        @Override
        public final Object invoke() {
            // The event goes to the view model that was bound at the last rebind that had one.
            this.value.onEvent(DeleteReason.Submit.INSTANCE);
            return null;
        }
    }
}
