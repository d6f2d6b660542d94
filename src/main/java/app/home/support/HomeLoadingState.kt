/*
 * Wraps an observable loading flag, false at first, that data-binding layouts can observe.
 */
package app.home.support

import androidx.databinding.ObservableBoolean

class HomeLoadingState {
    val loading = ObservableBoolean(false)
}
