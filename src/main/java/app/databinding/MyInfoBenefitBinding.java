/*
 * Shows or hides rootLayout from one observable flag in the view model's viewState, and wires
 * logoutButton to send a login action. setViewModel and invalidateAll set dirty bits and request a
 * rebind. executeBindings then clears the bits, re-reads viewState, re-registers the flag so its
 * changes come back through onFieldChange, and updates the two views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.R;
import com.calvidor.global.presentation.main.content.myinfo.viewmodel.MyInfoViewModel;

import action.LoginAction;
import app.mypage.state.MyInfoObservables;
import app.ui.ViewClickExtensions;
import ui.view.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds MyInfoViewModel. rootLayout is hidden unless viewState.isMessageVisible is true, and
 * logoutButton sends LoginAction (opens sign-in). Bits: 0x1 means isMessageVisible changed, 0x2 means
 * a new view model, 0x4 means full invalidation.
 */
public final class MyInfoBenefitBinding extends MyInfoBinding2 {

    /**
     * Maps view ids to binding slots 2 to 10 so mapBindings fills them; the constructor itself
     * reads only slots 0 and 1.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Created on the first bind with a non-null model and afterwards pointed at each new model.
     */
    public BenefitClickAction actionHandler;
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap = new SparseIntArray();
        MyInfoBenefitBinding.viewIdMap.put(R.id.hello, 2);
        MyInfoBenefitBinding.viewIdMap.put(R.id.description, 3);
        MyInfoBenefitBinding.viewIdMap.put(R.id.benefitBackground, 4);
        MyInfoBenefitBinding.viewIdMap.put(R.id.checkFirstBenefit, 5);
        MyInfoBenefitBinding.viewIdMap.put(R.id.firstBenefit, 6);
        MyInfoBenefitBinding.viewIdMap.put(R.id.checkSecondBenefit, 7);
        MyInfoBenefitBinding.viewIdMap.put(R.id.secondBenefit, 8);
        MyInfoBenefitBinding.viewIdMap.put(R.id.checkThirdBenefit, 9);
        MyInfoBenefitBinding.viewIdMap.put(R.id.thirdBenefit, 10);
    }

    public MyInfoBenefitBinding(DataBindingComponent component, @NonNull View root) {
        // Eleven slots: 0 is rootLayout, 1 is logoutButton, and 2 to 10 are the views listed in
        // viewIdMap.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, null, MyInfoBenefitBinding.viewIdMap));
    }

    private MyInfoBenefitBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (AppCompatButton) bindings[1]);
        this.logoutButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding; invalidateAll then schedules the first full bind
        // with bit 0x4.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own bits matter.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns, dropping older bits; 0x4 sits in both masks used by executeBindings, so a
            // full pass updates everything.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the isMessageVisible observable registered in executeBindings, is handled; a
        // change with field id 0 sets bit 0x1.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelViewStateIsMessageVisible((ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelViewStateIsMessageVisible(ObservableBoolean viewStateIsMessageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(MyInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean gone = false;
        // Bits are taken and cleared under the lock, so changes made during the pass schedule
        // another one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableBoolean viewStateIsMessageVisible = null;
        MyInfoViewModel viewModel = this.viewModel;
        BenefitClickAction actionHandlerViewModel = null;
        // Every bit is in 0x7, so any change re-reads the flag. Example: isMessageVisible turning
        // false sets 0x1; the flag reads false, gone becomes true, the 0x6 handler step is
        // skipped, and only rootLayout is updated.
        long dirtyFlagsViewModel = dirtyFlags & 0x7L;
        if (dirtyFlagsViewModel != 0L) {
            MyInfoObservables viewModelViewState;

            if (viewModel != null) {
                viewModelViewState = viewModel.viewState;
            } else {
                viewModelViewState = null;
            }
            if (viewModelViewState != null) {
                viewStateIsMessageVisible = viewModelViewState.isMessageVisible();
            }

            // Registering again on each pass ties id 0 to the current observable, so after a new
            // model it is that model's flag being watched.
            updateRegistration(0, viewStateIsMessageVisible);

            // A null model, viewState or observable reads as false, which makes gone true.
            boolean messageVisible = viewStateIsMessageVisible != null ? viewStateIsMessageVisible.get() : false;

            gone = !messageVisible;
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                actionHandlerViewModel = this.actionHandler;
                if (actionHandlerViewModel == null) {
                    actionHandlerViewModel = new BenefitClickAction();
                    actionHandler = actionHandlerViewModel;
                }
                actionHandlerViewModel.viewModel = viewModel;
            }
        }
        // With a null model the handler stays null, and that null is passed to setClickAction.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewClickExtensions.setClickAction(logoutButton, actionHandlerViewModel);
        }
        if (dirtyFlagsViewModel != 0L) {

            ViewExtensionsKt.setShownOrGone(rootLayout, gone);
        }
    }

    public static final class BenefitClickAction implements Function0<Unit> {
        public MyInfoViewModel viewModel;

        @Override
        public final Unit invoke() {
            viewModel.onAction(LoginAction.INSTANCE);
            return null;
        }
    }
}
