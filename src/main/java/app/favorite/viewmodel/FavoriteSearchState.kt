/*
 * Observable search state: a loading flag plus a current and a pending keyword, both starting
 * empty.
 */
package app.favorite.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class FavoriteSearchState {
    val loading = ObservableBoolean(false)
    val keyword = ObservableField("")
    val pendingKeyword = ObservableField("")
}
