/*
 * Holds the order list loading flag as an ObservableBoolean that starts false.
 */
package fm

import androidx.databinding.ObservableBoolean

class OrderListViewModelState {
    val isLoading = ObservableBoolean(false)
}
