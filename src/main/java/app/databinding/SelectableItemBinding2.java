/*
 * Binds a ListItemViewModel to an image and a caption. The image's selected state follows the
 * model's observable enabled flag, and clicking either view calls toggle on that flag through one
 * shared SelectClickHandler. Pending bits are 0x1 when enabled changes, 0x2 from setViewModel and
 * 0x4 from invalidateAll. The selected state is refreshed on any of them, but the click actions
 * only on 0x2 or 0x4, because the handler depends only on the model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.ui.ViewClickExtensions;
import app.ui.ext.DataBindingKt;
import kotlin.jvm.functions.Function0;
import listitem.ListItemViewModel;

public final class SelectableItemBinding2 extends ImageViewBinding {

    // views
    @NonNull
    public final AppCompatTextView captionView;

    // variable
    public SelectClickHandler clickHandler;
    public long mDirtyFlags = -1L;

    public SelectableItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayoutCompat, 1 the image and 2 the caption.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private SelectableItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1]);
        this.image.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.captionView = (AppCompatTextView) bindings[2];
        this.captionView.setTag(null);

        root.setTag(com.calvidor.global.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the enabled ObservableBoolean registered during
                // executeBindings.
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        switch (fieldId) {
            // Field id 0 arrives when the ObservableBoolean's value is set. Other ids cause no
            // rebind.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(ListItemViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // read viewModel.enabled.get()
        boolean viewModelEnabledGet = false;
        SelectClickHandler clickHandlerGet = null;
        ObservableBoolean viewModelEnabled = null;
        ListItemViewModel viewModel1 = viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel1 != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel1.getEnabled();
                }
                // Re-registers on every pass so the listener follows the current model's enabled
                // field. A null field removes the registration.
                updateRegistration(0, viewModelEnabled);


                if (viewModelEnabled != null) {
                    // read viewModel.enabled.get()
                    viewModelEnabledGet = viewModelEnabled.get();
                }
            }
            // With a null model no handler is prepared, so both views get a null click action
            // below.
            if ((dirtyFlags & 0x6L) != 0 && viewModel1 != null) {

                clickHandlerGet = clickHandler;
                if (clickHandlerGet == null) {

                    clickHandlerGet = new SelectClickHandler();
                    clickHandler = clickHandlerGet;
                }
                // Repointing the shared handler means clicks always act on the model bound most
                // recently.
                clickHandlerGet.value = viewModel1;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or field leaves the flag false, so the image is shown as not selected.
            this.image.setSelected(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewClickExtensions.setClickAction(this.image, clickHandlerGet);
            // The image and the caption share one handler, so a click on either acts on the same
            // model.
            ViewClickExtensions.setClickAction(this.captionView, clickHandlerGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Click action that executeBindings fills with the current model before attaching it. invoke
     * passes that model's enabled field to toggle and returns null.
     */
    public static final class SelectClickHandler implements Function0 {
        public ListItemViewModel value;

        @Override
        public final Object invoke() {
            DataBindingKt.toggle(value.getEnabled());
            return null;
        }
    }
}
