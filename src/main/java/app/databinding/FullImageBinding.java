/*
 * Binds a full-screen image view model to a back button and a share button. Setting the view model
 * or calling invalidateAll sets a dirty bit and requests a rebind. executeBindings then clears the
 * bits, points two reused click handlers at the view model, and installs them along with the share
 * button's visibility. Back sends an Idle UI event to the view model's onChange, and share sends
 * an Empty event. No observables are registered, so the views change only when the view model is
 * set again or everything is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.calvidor.global.presentation.common.DotIndicator;
import com.calvidor.global.presentation.common.image.full.viewmodel.FullImageViewModel;

import event.UiEvent;
import kotlin.jvm.functions.Function0;
import app.ui.ViewClickExtensions;
import ui.view.ViewExtensionsKt;

public final class FullImageBinding extends ActivityFullImageBinding {
    public static final SparseIntArray viewIdMap;
    public NextClickHandler nextHandler;
    public PrevClickHandler prevHandler;
    // Bit 0: view model changed, bit 1: full rebind.
    public long dirtyFlags;

    /**
     * Kept across passes and given the current view model in executeBindings. If no non-null view
     * model has been bound yet, the handler is never installed.
     */
    public static final class NextClickHandler implements Function0 {
        public FullImageViewModel viewModel;

        @Override
        public final Object invoke() {
            this.viewModel.onChange(UiEvent.Empty.INSTANCE);
            return null;
        }
    }

    public static final class PrevClickHandler implements Function0 {
        public FullImageViewModel viewModel;

        @Override
        public final Object invoke() {
            this.viewModel.onChange(UiEvent.Idle.INSTANCE);
            return null;
        }
    }

    static {
        // Places the pager and dot indicator in slots 3 and 4 of the 5-slot array. Slots 0 to 2
        // hold the root layout and the two tagged buttons.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.calvidor.global.R.id.vp_images, 3);
        viewIdMap.put(com.calvidor.global.R.id.dot_indicator, 4);
    }

    public FullImageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private FullImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the back button and slot 2 the share button, which matches the click
        // actions installed in executeBindings.
        super(bindingComponent, root, (AppCompatImageButton) bindings[1], (DotIndicator) bindings[4], (AppCompatImageButton) bindings[2], (ViewPager2) bindings[3]);
        // invalidateAll() at the end replaces this with bit 1 alone, so the first pass is a full rebind.
        this.dirtyFlags = -1;
        this.backButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.shareButton.setTag(null);
        root.setTag(com.calvidor.global.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setFullImageViewModel(FullImageViewModel viewModel) {
        // Bit 1 is inside mask 3, so the next pass reinstalls both click actions for the new view
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        PrevClickHandler viewModelOnPrevClickedAndroidViewViewOnClickListener = null;
        long j;
        NextClickHandler viewModelOnNextClickedAndroidViewViewOnClickListener;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FullImageViewModel viewModel = this.viewModel;
        boolean viewModelIsSavableGetValueBoolean = false;
        // Mask 3 covers both bits. With a null view model both handlers stay null and isSavable
        // stays false, so both buttons lose their click actions and share is hidden.
        if ((j & 3) == 0 || viewModel == null) {
            viewModelOnNextClickedAndroidViewViewOnClickListener = null;
        } else {
            viewModelOnNextClickedAndroidViewViewOnClickListener = this.nextHandler;
            if (viewModelOnNextClickedAndroidViewViewOnClickListener == null) {
                viewModelOnNextClickedAndroidViewViewOnClickListener = new NextClickHandler();
                this.nextHandler = viewModelOnNextClickedAndroidViewViewOnClickListener;
            }
            viewModelOnNextClickedAndroidViewViewOnClickListener.viewModel = viewModel;
            viewModelOnPrevClickedAndroidViewViewOnClickListener = this.prevHandler;
            if (viewModelOnPrevClickedAndroidViewViewOnClickListener == null) {
                viewModelOnPrevClickedAndroidViewViewOnClickListener = new PrevClickHandler();
                this.prevHandler = viewModelOnPrevClickedAndroidViewViewOnClickListener;
            }
            viewModelOnPrevClickedAndroidViewViewOnClickListener.viewModel = viewModel;
            // isSavable is read once per pass; a later change to it shows only after the view
            // model is set again or invalidateAll runs.
            viewModelIsSavableGetValueBoolean = viewModel.isSavable();
        }
        if ((j & 3) != 0) {
            ViewClickExtensions.setClickAction(this.backButton, viewModelOnPrevClickedAndroidViewViewOnClickListener);
            ViewExtensionsKt.setShownOrGone(this.shareButton, viewModelIsSavableGetValueBoolean);
            ViewClickExtensions.setClickAction(this.shareButton, viewModelOnNextClickedAndroidViewViewOnClickListener);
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
            // Assigns bit 1 and drops bit 0, since mask 3 treats both bits the same way.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
