/*
 * Closes the fragment's loading dialog when unhandled event content is an
 * ArtistViewState.ViewModelState, and ignores any other content.
 */
package addressadd

import androidx.lifecycle.Observer
import event.EventEntity as UiState
import app.artist.state2.ArtistViewState
import app.event.Event

class DismissLoadingObserver<T>(private val fragment: AddressAddFragment) : Observer<T> {
    override fun onChanged(t: T) {
        (t as Event<*>?)?.getContentIfNotHandled()?.let { (it as UiState).handle() }
    }

    private fun UiState.handle() {
        if (this !is ArtistViewState.ViewModelState) return
        fragment.loadingDialog?.dismiss()
    }
}
