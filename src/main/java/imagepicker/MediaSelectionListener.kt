package imagepicker

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.calvidor.global.common.imagepicker.presentation.media.view.MediaActivity

/**
 * Follows the grid's load states: the refreshing flag is on while the first page loads.
 */
class MediaSelectionListener(private val activity: MediaActivity) : (CombinedLoadStates) -> Unit {
    override fun invoke(states: CombinedLoadStates) {
        activity.viewModel.refreshing.set(states.refresh is LoadState.Loading)
    }
}
