/*
 * Binds the address layout to an AddressViewModel by tracking pending work in a bit mask that
 * executeBindings takes, clears and applies. setViewModel, invalidateAll and the watched
 * show-progress flag each add a bit and request a rebind. executeBindings then redoes only the
 * steps those bits reach. The progress flag drives addressLabel's visibility, the view model is
 * wrapped in one reused BackClickHandler set as addressLabel's click action, and the toolbar back
 * navigation is applied only on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.calvidor.global.presentation.address.viewmodel.AddressViewModel;

import address.view.AddressFormState;
import app.ui.ViewClickExtensions;
import kotlin.jvm.functions.Function0;
import app.navigation.Destination;
import ui.view.ViewExtensionsKt;

public final class AddressBinding2 extends AddressBinding {

    /**
     * Maps the divider and fragment container ids to slots 3 and 4 of the array mapBindings fills,
     * so those views are found by id.
     */
    public static final SparseIntArray VIEW_IDS;

    @NonNull public final AppCompatTextView addressLabel;
    /**
     * Created on the first pass that has a view model and then kept, so later passes only repoint
     * its viewModel field.
     */
    public BackClickHandler backHandler;
    /**
     * Pending-work mask, read and written under this binding's lock: 1 means the progress flag
     * changed, 2 a new view model, 4 a full invalidation.
     */
    public long dirtyFlags;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.calvidor.global.R.id.divider, 3);
        VIEW_IDS.put(com.calvidor.global.R.id.fragment_container, 4);
    }

    public AddressBinding2(DataBindingComponent component, @NonNull View root) {
        // mapBindings returns 5 slots, read by the private constructor as 0 root layout, 1
        // toolbar, 2 label, 3 divider and 4 fragment container.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, VIEW_IDS));
    }

    private AddressBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (Toolbar) bindings[1]);
        // Start with every bit set; invalidateAll at the end replaces this with 4, so the first
        // pass is a full bind.
        dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

        View divider = (View) bindings[3];
        FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[4];

        ((ConstraintLayout) bindings[0]).setTag(null);
        addressLabel = (AppCompatTextView) bindings[2];
        addressLabel.setTag(null);
        toolbar.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so DataBindingUtil can
        // find it from that view.
        root.setTag(com.calvidor.global.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(AddressViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Value 2 matches the masks 7 and 6 in executeBindings but not 4, so a new view model
            // reruns the progress lookup and the click handler but leaves the toolbar alone.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the mask under the lock means a bit set while the bindings run
            // stays for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AddressViewModel viewModel = this.viewModel;
        // Defaults for skipped steps or null lookups: the label gets false for visibility and a
        // null click action.
        boolean addressStoreShowProgressGet = false;
        BackClickHandler viewViewModelB = null;

        // Mask 7 matches any bit. A null view model or form state leaves the flag false and
        // registers null in slot 0.
        if ((dirtyFlags & 7) != 0) {
            AddressFormState addressStore0 = null;
            if (viewModel != null) {
                addressStore0 = viewModel.getAddressStore();
            }
            ObservableBoolean addressStoreUShowProgress = null;
            if (addressStore0 != null) {
                addressStoreUShowProgress = addressStore0.getShowProgress();
            }
            // Registering slot 0 moves the listener to the current ObservableBoolean, or drops it
            // when null, so a later set on that flag calls onFieldChange with slot 0.
            updateRegistration(0, addressStoreUShowProgress);
            if (addressStoreUShowProgress != null) {
                addressStoreShowProgressGet = addressStoreUShowProgress.get();
            }
            // Example: after setViewModel alone the mask is 2, so 2 & 6 is nonzero and the handler
            // is repointed, while 2 & 4 is zero and the toolbar step is skipped. With a null view
            // model the handler stays null.
            if ((dirtyFlags & 6) != 0 && viewModel != null) {
                viewViewModelB = this.backHandler;
                if (viewViewModelB == null) {
                    viewViewModelB = new BackClickHandler();
                    this.backHandler = viewViewModelB;
                }
                viewViewModelB.viewModel = viewModel;
            }
        }

        if ((dirtyFlags & 7) != 0) {
            ViewExtensionsKt.setShownOrGone(this.addressLabel, addressStoreShowProgressGet);
        }
        if ((dirtyFlags & 6) != 0) {
            ViewClickExtensions.setClickAction(this.addressLabel, viewViewModelB);
        }
        if ((dirtyFlags & 4) != 0) {
            // Only a full invalidation (value 4) sets the back navigation, and the constructor and
            // invalidateAll are what set that bit.
            ViewExtensionsKt.setBackNavigation(this.toolbar);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every mask in executeBindings (7, 6 and 4) includes 4, so
            // all three steps run on the next pass.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAddressStoreUShowProgress((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAddressStoreUShowProgress(ObservableBoolean addressStore, int fieldId) {
        // Field id 0 is the whole-object change an ObservableBoolean sends when set. Marking value
        // 1 reruns only the visibility step (mask 7), not the click handler (mask 6), and
        // returning true makes ViewDataBinding schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public static final class BackClickHandler implements Function0 {

        public AddressViewModel viewModel;

        @Override
        public final Object invoke() {
            // Has no null check on viewModel; executeBindings hands this handler out only after
            // assigning a non-null view model.
            viewModel.onAction(Destination.Home.INSTANCE);
            return null;
        }
    }
}
