/*
 * Turns navigation events into address page changes on the activity: Back returns to the list,
 * Close opens the add page, and Artist opens the edit page for its id.
 */
package address.view

import android.os.Bundle
import androidx.lifecycle.Observer
import app.event.Event
import app.navigation.Destination
import event.EventEntity as BgEvent
import androidx.core.os.bundleOf
import com.calvidor.global.R
import com.calvidor.global.presentation.address.view.AddressActivity

class AddressStateObserver(
    val activity: AddressActivity,
) : Observer<Event<BgEvent>?> {
    override fun onChanged(event: Event<BgEvent>?) {
        // Runs only for a non-null event whose content is returned; destinations matching no
        // branch change nothing.
        event?.getContentIfNotHandled()?.let { destination ->
            activity.apply {
                if ( destination is Destination.Back ) {
                    navigateToList()
                } else if ( destination is Destination.Close ) {
                    // The add and edit branches set the toolbar title before switching; Back
                    // leaves the title to navigateToList.
                    setToolbarTitle(getString(R.string.add_an_address))
                    switchViewType(AddressPage.ADD, Bundle(0))
                } else if ( destination is Destination.Artist ) {
                    val addressId = destination.id
                    setToolbarTitle(getString(R.string.edit_an_address))
                    // The edit fragment receives the id under the "addressId" key.
                    switchViewType(AddressPage.EDIT, bundleOf(
                        "addressId" to addressId
                    ))
                }
            }
        }
    }
}
