/*
 * Binds the permission-request layout to a PermissionRequestViewModel through a two-bit dirty
 * mask: value 1 means a new view model and value 2 a full invalidation. setViewModel and
 * invalidateAll update the mask and request a rebind. executeBindings takes and clears the mask,
 * points one reused PermissionHandler at the view model, sets it as doneView's click action, and
 * sets the toolbar back navigation only on a full invalidation. No observable is registered, so no
 * field change triggers a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.common.imagepicker.presentation.permission.viewmodel.PermissionRequestViewModel;

import app.ui.ViewClickExtensions;
import app.permission.action.PermissionAction;
import kotlin.jvm.functions.Function0;
import ui.view.ViewExtensionsKt;

public final class PermissionBinding extends PermissionRequestFragmentBinding {
    /**
     * Maps the two id-only text views to slots 3 and 4; the private constructor passes slot 4 and
     * then slot 3 as the first two text view arguments.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Created on the first pass with a view model and then kept; later passes only repoint its
     * viewModel field.
     */
    public PermissionHandler clickHandler;
    public long dirtyFlags;

    /**
     * Click action for doneView that posts PermissionAction.OpenSettings on the actions stream. invoke has no null check;
     * executeBindings hands it out only after assigning a non-null view model.
     */
    public static final class PermissionHandler implements Function0 {

        public PermissionRequestViewModel viewModel;

        @Override
        public final Object invoke() {
            viewModel.postEvent(PermissionAction.OpenSettings.INSTANCE);
            return null;
        }

    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calvidor.global.R.id.access_title, 3);
        sViewsWithIds.put(com.calvidor.global.R.id.access_description, 4);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing calls updateRegistration here, so any field change is ignored and schedules no
        // rebind.
        return false;
    }

    @Override
    public final void setViewModel(PermissionRequestViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Example: with mask 1, 1 & 3 is nonzero and the click action is rebound, while 1 & 2
            // is zero and the toolbar step is skipped.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Taking and clearing under the lock keeps any bit set during the pass for the next
            // one.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PermissionHandler viewViewModelB = null;
        PermissionRequestViewModel viewModel = this.viewModel;
        // With a null view model the handler stays null, and doneView gets a null click action in
        // the step below.
        if ((j & 3) != 0 && viewModel != null) {
            viewViewModelB = this.clickHandler;
            if (viewViewModelB == null) {
                viewViewModelB = new PermissionHandler();
                this.clickHandler = viewViewModelB;
            }
            viewViewModelB.viewModel = viewModel;
        }

        if ((j & 3) != 0) {
            ViewClickExtensions.setClickAction(this.doneView, viewViewModelB);
        }
        if ((j & 2) != 0) {
            // Runs only when value 2 is pending, which only invalidateAll sets.
            ViewExtensionsKt.setBackNavigation(this.toolbar);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the mask under the same lock the setters use.
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 2. Both masks in executeBindings, 3 and 2, include it, so
            // a full invalidation rebinds the click action and the toolbar.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public PermissionBinding(DataBindingComponent component, @NonNull View root) {
        // mapBindings fills 5 slots: the root layout at 0, the toolbar at 1, and text views at 2,
        // 3 and 4.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private PermissionBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(
                component,
                root,
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2],
                (Toolbar) bindings[1]);
        // Overwritten by invalidateAll at the end, which leaves value 2 for the first pass.
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

        this.doneView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        // Tags the root view with this binding so it can be looked up from that view.
        root.setTag(com.calvidor.global.R.id.dataBinding, this);
        invalidateAll();
    }
}
