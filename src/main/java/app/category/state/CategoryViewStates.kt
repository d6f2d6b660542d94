/*
 * Observable selection and expansion flags for a category view, both starting false.
 */
package app.category.state

import androidx.databinding.ObservableBoolean

class CategoryViewStates {
    val isSelected = ObservableBoolean(false)
    val isExpanded = ObservableBoolean(false)
}
