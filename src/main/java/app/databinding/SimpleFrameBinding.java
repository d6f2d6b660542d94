/*
 * Binds an address list item to a clickable container. Setting the item or calling invalidateAll
 * sets a dirty bit; executeBindings then installs a reused ActionHandler that sends a Reset cart
 * action through the item's event notifier. A null item removes the click action. No observables
 * are watched, so the click target changes only when a new item is set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import cartstate.CartScreenAction;
import kotlin.jvm.functions.Function0;
import app.option.ui.AddressListItem;
import app.ui.ViewClickExtensions;

public final class SimpleFrameBinding extends ItemViewModelBinding {
    public ActionHandler actionHandler;
    // Bit 0: view model changed, bit 1: full rebind.
    public long dirtyFlags;
    @NonNull
    public final LinearLayoutCompat container;

    /**
     * Reused across passes. Its item is set in executeBindings before the handler is installed, so
     * a click always reaches the item that was last bound.
     */
    public static final class ActionHandler implements Function0 {
        public AddressListItem item;

        @Override
        public final Object invoke() {
            this.item.getEventNotifier().onChange(CartScreenAction.Reset.INSTANCE);
            return null;
        }
    }

    public SimpleFrameBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, root frame 0 and container 1, both found through their tags, so no id map is
        // passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private SimpleFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // invalidateAll() at the end replaces this with bit 1 alone, so the first pass is a full rebind.
        this.dirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        this.container = (LinearLayoutCompat) bindings[1];
        this.container.setTag(null);
        root.setTag(com.calvidor.global.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setItemViewModel(AddressListItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 is inside mask 3, so the next pass reinstalls the click action for the new
            // item.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        ActionHandler actionHandlerAddressListItem = null;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddressListItem viewModel = this.viewModel;
        // Builds the handler only when a bit is set and the item is non-null. Otherwise the
        // handler stays null and the container is left without a click action.
        if (!((j & 3) == 0 || viewModel == null)) {
            actionHandlerAddressListItem = this.actionHandler;
            if (actionHandlerAddressListItem == null) {
                actionHandlerAddressListItem = new ActionHandler();
                this.actionHandler = actionHandlerAddressListItem;
            }
            actionHandlerAddressListItem.item = viewModel;
        }
        if ((j & 3) != 0) {
            ViewClickExtensions.setClickAction(this.container, actionHandlerAddressListItem);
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
            // Assigns bit 2, which mask 3 treats the same as a view model change.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
