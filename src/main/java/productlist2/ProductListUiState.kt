/*
 * Observable screen flags for the product list: not loading, not empty, and an empty keyword at
 * the start.
 */
package productlist2

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class ProductListUiState constructor() {
    val isLoading: ObservableBoolean = ObservableBoolean(false)
    val keyword: ObservableField<String> = ObservableField("")
    val isEmpty: ObservableBoolean = ObservableBoolean(false)
}
