/*
 * Sealed set of artist states, each carrying a single-select view model; as EventEntity values
 * they are usable wherever an EventEntity is expected.
 */
package app.artist.state2

import event.EventEntity
import singleselect.SingleSelectHost
import singleselect.SingleSelectViewModel

sealed class ArtistViewState : EventEntity() {
    class ViewModelState(val viewModel: SingleSelectHost) : ArtistViewState()
    class ViewModelEventState(val viewModel: SingleSelectViewModel) : ArtistViewState()
}
