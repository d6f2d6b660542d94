/*
 * Processes a following-artists API result for ValtaTixViewModel: the loading flag is cleared for
 * every result, and only a success updates the cursor and the list.
 */
package following.artists

import result.ApiResult
import app.valtatix.toViewModels
import app.state3.ItemsState
import app.ui.ext.setFalse
import com.calvidor.global.api.model.reponse.artist.ValtaTixListResponse
import com.calvidor.global.presentation.artist.following.viewmodel.ValtaTixViewModel

class ValtaTixResponseHandler(private val viewModel: ValtaTixViewModel) :
    (ApiResult<*, *>) -> Unit {

    override fun invoke(response: ApiResult<*, *>) {
        viewModel.resultHolder.loading.setFalse()

        if (response is ApiResult.Success) {
            // A Success whose value is not ValtaTixListResponse.Success throws
            // ClassCastException here.
            val artistsList = response.data as ValtaTixListResponse.Success
            // nextCursor becomes null when the response carries no pagination cursor.
            viewModel.nextCursor = artistsList.paginationCursor?.next

            val artistList = toViewModels(
                response = artistsList,
                selectEventNotifier = viewModel
            )

            // Appends rather than replaces, so each page extends the earlier ones and ItemsState
            // receives the full accumulated list.
            viewModel.artists.addAll(artistList)
            viewModel.onAction(ItemsState(viewModel.artists))
        }
    }
}
