/*
 * Puts one tap handler on the root ConstraintLayout of a list item, built from the bound
 * ArtistItemViewModel. setItem and invalidateAll only set bits in dirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits, creates or reuses one BackgroundClickAction,
 * points it at the current item and installs it with ViewClickExtensions.setClickAction. Locking
 * on this instance guards dirtyFlags between the setters and the binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.R;

import kotlin.jvm.functions.Function0;

import app.result.PictureResult;
import ui.artist.viewholder.ArtistItemViewModel;
import app.ui.ViewClickExtensions;

/**
 * Binds the camera tile's ArtistItemViewModel to the root layout so that a tap on it emits
 * PictureResult.Idle (the picker then opens the camera).
 */
public final class BackgroundBinding extends SingleItemBinding {

    /**
     * Maps R.id.v_background to binding slot 1 for mapBindings; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first pass that has a non-null item and reused after that, so later passes
     * only change its viewModel.
     */
    public BackgroundClickAction clickListener;
    /**
     * Bit 1 means the item changed and bit 2 means a full rebind; any nonzero value makes
     * hasPendingBindings return true.
     */
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout root;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.v_background, 1);
    }

    public BackgroundBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private BackgroundBinding(DataBindingComponent bindingComponent, View view, Object[] localObjects) {
        super(bindingComponent, view);
        this.dirtyFlags = -1L;
        View background = (View) localObjects[1];
        ConstraintLayout root0 = (ConstraintLayout) localObjects[0];
        this.root = root0;
        // Clears the binding tag that mapBindings used to find the root.
        root0.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setItem(ArtistItemViewModel item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        // Copies and clears the flags under the lock, so a setItem that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BackgroundClickAction backgroundClickAction = null;
        ArtistItemViewModel viewModel = this.item;
        // Mask 3 covers the item bit (1) and the full-rebind bit (2). With a null item the action
        // stays null, so the root gets a null click action; for example, invalidateAll with no
        // item set leaves flags at 2 and clears the handler.
        if ((3 & localDirtyFlags) != 0 && viewModel != null) {
            backgroundClickAction = this.clickListener;
            if (backgroundClickAction == null) {
                backgroundClickAction = new BackgroundClickAction();
                this.clickListener = backgroundClickAction;
            }
            backgroundClickAction.viewModel = viewModel;
        }
        if ((localDirtyFlags & 3) != 0) {
            ViewClickExtensions.setClickAction(this.root, backgroundClickAction);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int object1) {
        // No observable fields are registered here, so there is no field change to react to.
        return false;
    }

    /**
     * Returns null as the Function0 result; only the emitted PictureResult.Idle matters.
     */
    public static final class BackgroundClickAction implements Function0 {
        /**
         * Set by executeBindings before the action is installed; the root only gets this action
         * while the item is non-null.
         */
        public ArtistItemViewModel viewModel;

        @Override
        public final Object invoke() {
            this.viewModel.getEventNotifier().onChange(PictureResult.Idle.INSTANCE);
            return null;
        }
    }
}
