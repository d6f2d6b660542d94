/*
 * Holds data-binding observables for the featured screen. The handlers set the title, progress,
 * loading, end-of-list and message values, which start as empty strings or false.
 */
package app.featured.callbacks

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class FeaturedUiState {
  val title = ObservableField<String>("")
  val progressVisible = ObservableBoolean(false)
  val loadingVisible = ObservableBoolean(false)
  val endReached = ObservableBoolean(false)
  val emptyVisible = ObservableBoolean(false)
  val message = ObservableField<String>("")
  val retryVisible = ObservableBoolean(false)
  val couponVisible = ObservableBoolean(false)
}
