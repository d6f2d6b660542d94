/*
 * Holds an observable loading flag that starts false.
 */
package favoritelist

import androidx.databinding.ObservableBoolean

class LoadingState {
    val loading = ObservableBoolean(false)
}
