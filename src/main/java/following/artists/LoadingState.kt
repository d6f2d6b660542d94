/*
 * Holds one observable loading flag for data binding, false at the start.
 */
package following.artists

import androidx.databinding.ObservableBoolean

class LoadingState {
    val loading = ObservableBoolean(false)
}
