/*
 * Binds a ProfileViewModel's stateHolder to two text views: the holder's name field goes to
 * bioText and its email field goes to nameText. Each field is an observable with its own slot and
 * bit. setViewModel sets a bit included in both masks, so swapping the view model refreshes both
 * views. executeBindings reads and clears the flags, re-registers and reads only the fields whose
 * masks match, then writes each value to its view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.calvidor.global.R;
import com.calvidor.global.presentation.user.profile.viewmodel.ProfileViewModel;
import profiledata.ProfileUserData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ProfileBindingImpl
        extends ProfileBinding3 {

    // bit 0 nickname, bit 1 collection count, bit 2 view model, bit 3 invalidate all
    public long mDirtyFlags = -1L;

    public ProfileBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // Collects three tagged views: the root layout at index 0 and the two text views passed to
        // the base class.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }

    private ProfileBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);

        // setTag
        nameText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        bioText.setTag(null);

        // root setTag
        view.setTag(R.id.dataBinding, this);

        // Replaces the starting flags with the invalidate-all bit, so the first pass fills both
        // views.
        invalidateAll();

    }

    @Override
    public final boolean onFieldChange(int localFieldId,
                              Object object,
                              int fieldId) {

        switch(localFieldId) {
            case 0:
                // Slot 0 is the name field and slot 1 is the email field, both registered in
                // executeBindings. A change with field id 0 raises bit 0 or bit 1; anything else
                // returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }

                    return true;
                }

                return false;

            case 1:
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }

                    return true;
                }

                return false;

            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(ProfileViewModel viewModel) {

        this.viewModel = viewModel;

        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }

        this.notifyPropertyChanged(17);

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }

        ProfileViewModel mProfileViewModel = this.viewModel;
        // 0xf covers all four bits, so this check passes whenever anything is pending.
        long dirtyFlagBDiff = dirtyFlags & 0xfL;
        String profileUserDataNickname = null;
        String profileUserDataCollectionCountText = null;

        // Null-Safe Data Binding
        if (dirtyFlagBDiff != 0L) {
            ProfileUserData profileUserData = mProfileViewModel != null
                            ? mProfileViewModel.stateHolder
                            : null;

            // Example: after setViewModel the flags are 4, and both 4 & 0xd and 4 & 0xe are
            // nonzero, so both fields are re-registered and read. A name change alone gives flags
            // of 1, which passes only this check.
            if ((dirtyFlags & 0xdL) != 0L) {

                ObservableField firstObservable = profileUserData != null
                                ? profileUserData.name
                                : null;

                // Re-points slot 0 at the current holder's name field, dropping the old one when
                // the view model or holder changes.
                updateRegistration(0, firstObservable);

                if (firstObservable != null) {
                    profileUserDataNickname = (String) firstObservable.get();
                }

            }

            if ((dirtyFlags & 0xeL) != 0L) {

                ObservableField secondObservable = profileUserData != null
                        ? profileUserData.email
                        : null;

                updateRegistration(1, secondObservable);

                if (secondObservable != null) {
                    profileUserDataCollectionCountText = (String) secondObservable.get();
                }

            }
        }

        // apply changed values to the views
        if ((dirtyFlags & 0xeL) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, profileUserDataCollectionCountText);
        }

        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.bioText, profileUserDataNickname);
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
