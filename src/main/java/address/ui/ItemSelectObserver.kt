/*
 * Turns list action events into navigation on the fragment's addressViewModel: ItemClicked
 * navigates to Destination.Artist with the clicked item's addressId, and Reset sends
 * Destination.Close.
 */
package address.ui

import cartstate.CartScreenAction as AddressListEvent
import androidx.lifecycle.Observer
import app.event.Event
import app.navigation.Destination
import event.EventEntity

class ItemSelectObserver<T>(val viewModel: AddressListFragment) : Observer<T> {

    override fun onChanged(value: T) {
        val it = value as Event<*>?
        if (it != null) {
            // Content comes through getContentIfNotHandled; a null result or any other action type
            // leaves navigation untouched.
            val actionEvent = it.getContentIfNotHandled() as EventEntity?
            if (actionEvent != null) {
                if (actionEvent is AddressListEvent.ItemClicked) {
                    val id = actionEvent.item.addressId
                    viewModel.addressViewModel.onAction(Destination.Artist(id))
                } else if (actionEvent is AddressListEvent.Reset) {
                    viewModel.addressViewModel.onAction(Destination.Close)
                }
            }
        }
    }
}
