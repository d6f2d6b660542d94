package reviewstate

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.uistate.LoadState

/**
 * Bound state of the photo review list: the load state and the photo count in the title.
 */
class PhotoReviewListState {
    val loadState = ObservableField<LoadState>()
    val count = ObservableInt(0)
    /** The photo the list opened the detail sheet on. */
    val pageIndex = ObservableInt(0)
}
