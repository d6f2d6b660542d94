/*
 * Holds the related list loading flag, an ObservableBoolean that starts false.
 */
package fn

import androidx.databinding.ObservableBoolean

class RelatedListViewModelState {
    val isLoading = ObservableBoolean(false)
}
