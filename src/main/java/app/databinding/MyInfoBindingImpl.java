/*
 * Binds a MyInfoViewModel to an account screen. The view state's nickname feeds a formatted
 * greeting, an item count text fills a second view, and an observable boolean shows or hides the
 * root layout. Four views forward clicks as fixed actions to the view model's onAction. Each
 * observable has its own registration slot and flag bit, and setViewModel raises the view-model
 * bit, which every mask includes, so a new view model refreshes everything. executeBindings takes
 * and clears the flags, recomputes only the values whose masks match, then applies each value to
 * its view under the same mask.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.ui.ViewClickExtensions;
import com.calvidor.global.R;
import com.calvidor.global.presentation.main.content.myinfo.viewmodel.MyInfoViewModel;
import ui.view.ViewExtensionsKt;
import kotlin.jvm.functions.Function0;
import app.account.EditClickAction;
import app.account.LogoutClickAction;
import app.account.ProfileClickAction;
import app.account.CouponAction;
import app.mypage.state.MyInfoObservables;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class MyInfoBindingImpl extends MyInfoBinding3 {
    /**
     * Callbacks created on first use and kept across passes; each holds the view model its invoke
     * method forwards to.
     */
    public EditClickCallback viewModelClickHandlerA;
    public ShareClickCallback viewModelClickHandlerB;
    public ProfileClickCallback viewModelClickHandlerC;
    public LogoutClickCallback viewModelClickHandlerD;

    @NonNull
    public final ConstraintLayout rootLayout;
    // bit 0 nickname, bit 1 item count, bit 2 message visibility, bit 3 view model, bit 4 invalidate all
    public long dirtyFlags = -1L;

    public MyInfoBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // Collects five tagged views: index 0 is the root layout and the other four go to the base
        // class.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, null));
    }

    private MyInfoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4]);
        nameText.setTag(null);
        emailText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        phoneText.setTag(null);
        addressText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Starts with only the invalidate-all bit set, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this){

            if (dirtyFlags != 0L) {
                return true;
            }

        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this){

            dirtyFlags = 16L;

        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        switch(localFieldId) {
            case 0:
                // Slots 0, 1 and 2 hold the nickname, item count and message-visibility
                // observables registered in executeBindings. A change reported with field id 0
                // raises the matching low bit; any other slot or id is ignored and returns false.
                if (fieldId == 0) {
                    synchronized (this){

                        dirtyFlags |= 1L;

                    }

                    return changed;
                }

                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this){
                        dirtyFlags |= 2L;
                    }

                    return changed;
                }

                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this){
                        dirtyFlags |= 4L;
                    }

                    return changed;
                }

                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(MyInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this){

            // Raising bit 3 alone is enough to rebuild every output, because every mask in
            // executeBindings contains 0x8.
            dirtyFlags |= 8L;

        }

        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Taking and zeroing the flags under the lock keeps updates that arrive mid-pass for the
        // next rebind.
        synchronized (this){
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        MyInfoViewModel viewModel = this.viewModel;
        boolean messageVisible = false;
        LogoutClickCallback logoutCallback;
        ShareClickCallback shareCallback;
        ProfileClickCallback profileCallback;
        String helloText;
        EditClickCallback editCallback;
        CharSequence itemCountText;
        // 0x1f covers every bit, so this block runs whenever anything changed. Each sub-block
        // below narrows the check to one input plus the view-model and invalidate-all bits.
        if ((dirty & 0x1fL) != 0L) {
            // the click callbacks are reused and only re-pointed at the current view model
            if ((dirty & 0x18L) != 0L && viewModel != null) {
                logoutCallback = viewModelClickHandlerD;
                if (logoutCallback == null) {
                    logoutCallback = new LogoutClickCallback();
                    viewModelClickHandlerD = logoutCallback;
                }
                logoutCallback.viewModel = viewModel;
                editCallback = viewModelClickHandlerA;
                if (editCallback == null) {
                    editCallback = new EditClickCallback();
                    viewModelClickHandlerA = editCallback;
                }
                editCallback.viewModel = viewModel;
                shareCallback = viewModelClickHandlerB;
                if (shareCallback == null) {
                    shareCallback = new ShareClickCallback();
                    viewModelClickHandlerB = shareCallback;
                }
                shareCallback.viewModel = viewModel;
                profileCallback = viewModelClickHandlerC;
                if (profileCallback == null) {
                    profileCallback = new ProfileClickCallback();
                    viewModelClickHandlerC = profileCallback;
                }
                profileCallback.viewModel = viewModel;
            } else {
                // With no view model the four callbacks become null, and the 0x18 block below then
                // clears the click handlers on all four views.
                logoutCallback = null;
                editCallback = null;
                shareCallback = null;
                profileCallback = null;
            }

            MyInfoObservables viewState;
            if (viewModel != null) {
                viewState = viewModel.viewState;
            } else {
                viewState = null;
            }

            // Example: when only the nickname changes, the flags are 1. 1 & 0x19 is nonzero, so
            // the greeting is rebuilt, while 1 & 0x1a and 1 & 0x1c are 0, so the count and the
            // visibility stay as they are.
            if ((dirty & 0x19L) != 0L) {
                ObservableField nickname;
                if (viewState != null) {
                    nickname = viewState.getNickname();
                } else {
                    nickname = null;
                }

                // Re-points slot 0 at the current nickname field, so a replaced view state no
                // longer feeds the greeting.
                updateRegistration(0, nickname);
                String nicknameValue = nickname != null ? (String) nickname.get() : null;
                // The greeting uses the hello_username string resource, looked up through
                // emailText's resources, with the nickname as the format argument.
                helloText = String.format(emailText.getResources().getString(R.string.hello_username), nicknameValue);
            } else {
                helloText = null;
            }

            if ((dirty & 0x1aL) != 0L) {
                ObservableField itemCount;
                if (viewState != null) {
                    itemCount = viewState.getItemCountText();
                } else {
                    itemCount = null;
                }

                updateRegistration(1, itemCount);
                if (itemCount != null) {
                    itemCountText = (CharSequence) itemCount.get();
                } else {
                    itemCountText = null;
                }
            } else {
                itemCountText = null;
            }

            if ((dirty & 0x1cL) != 0L) {
                ObservableBoolean isMessageVisible;
                if (viewState != null) {
                    isMessageVisible = viewState.isMessageVisible();
                } else {
                    isMessageVisible = null;
                }

                updateRegistration(2, isMessageVisible);
                // messageVisible stays false when the view state or its flag is missing, which
                // hides the root layout.
                if (isMessageVisible != null) {
                    messageVisible = isMessageVisible.get();
                }
            }
        } else {
            editCallback = null;
            helloText = null;
            logoutCallback = null;
            itemCountText = null;
            shareCallback = null;
            profileCallback = null;
        }

        if ((dirty & 0x1aL) != 0L) {
            // The item count text is written to nameText, and the greeting further down goes to
            // emailText.
            TextViewBindingAdapter.setText(this.nameText, itemCountText);
        }

        if ((dirty & 0x18L) != 0L) {
            // Click wiring: nameText sends CouponAction, emailText sends LogoutClickAction,
            // phoneText sends EditClickAction and addressText sends ProfileClickAction.
            ViewClickExtensions.setOnClick(this.nameText, shareCallback);
            ViewClickExtensions.setOnClick(this.emailText, logoutCallback);
            ViewClickExtensions.setOnClick(this.phoneText, editCallback);
            ViewClickExtensions.setOnClick(this.addressText, profileCallback);
        }

        if ((dirty & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.emailText, helloText);
        }

        if ((dirty & 0x1cL) != 0L) {
            ViewExtensionsKt.setVisibleIf(this.rootLayout, messageVisible);
        }
    }

    /**
     * Forwards a click as ProfileClickAction.INSTANCE; its viewModel field is set before the
     * callback is handed to a view.
     */
    public static final class ProfileClickCallback implements Function0 {
        public MyInfoViewModel viewModel;

        @Override
        public final Object invoke() {
            this.viewModel.onAction(ProfileClickAction.INSTANCE);
            return null;
        }
    }

    /**
     * Sends CouponAction.INSTANCE to the view model; wired to nameText.
     */
    public static final class ShareClickCallback implements Function0 {
        public MyInfoViewModel viewModel;

        @Override
        public final Object invoke() {
            this.viewModel.onAction(CouponAction.INSTANCE);
            return null;
        }
    }

    /**
     * Sends EditClickAction.INSTANCE; wired to phoneText.
     */
    public static final class EditClickCallback implements Function0 {
        public MyInfoViewModel viewModel;

        @Override
        public final Object invoke() {
            this.viewModel.onAction(EditClickAction.INSTANCE);
            return null;
        }
    }

    /**
     * Sends LogoutClickAction.INSTANCE; wired to emailText.
     */
    public static final class LogoutClickCallback implements Function0 {
        public MyInfoViewModel viewModel;

        @Override
        public final Object invoke() {
            this.viewModel.onAction(LogoutClickAction.INSTANCE);
            return null;
        }
    }

}
