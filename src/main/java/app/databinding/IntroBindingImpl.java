/*
 * Keeps the version text in step with the view model. setVm sets 0x2, a set on the registered
 * version field sets 0x1 through onFieldChange, invalidateAll sets 0x4, and each of these
 * schedules a pass. executeBindings takes the mask and rewrites the text on any bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvidor.global.R;
import com.calvidor.global.presentation.intro.viewmodel.IntroViewModel;

import app.fcmtoken.FcmTokenState;

/**
 * Flag bits: 0x1 vm.introResult.version changed, 0x2 view model replaced, 0x4 full invalidation.
 */
public final class IntroBindingImpl extends IntroBinding {

    /**
     * All bits stay set until the constructor's invalidateAll narrows the mask to 0x4.
     */
    public long mDirtyFlags = -1L;

    public IntroBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two bound views: the root at 0 and the version text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private IntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.versionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void setVm(@Nullable IntroViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An ObservableField reports a set() with field id 0, so only a version change in slot 0
        // marks 0x1.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // The mask is taken and cleared under the lock, so a change during the pass schedules
        // another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> version = null;
        String versionGet = null;
        IntroViewModel vm = this.mVm;
        // 0x7 covers all three bits, so any cause rewrites the text.
        if ((dirtyFlags & 0x7L) != 0) {
            FcmTokenState introResult = vm != null ? vm.getIntroResult() : null;
            // A null model or introResult leaves version null, so slot 0 stops watching and the
            // text is set to null.
            if (introResult != null) {
                version = introResult.getVersion();
            }
            updateRegistration(0, version);
            if (version != null) {
                versionGet = version.get();
            }
            TextViewBindingAdapter.setText(this.versionText, versionGet);
        }
    }
}
