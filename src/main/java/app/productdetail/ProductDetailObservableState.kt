package app.productdetail

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class ProductDetailObservableState {
    /**
     * Unlike the fields below, title is a plain var, so setting it notifies no binding.
     */
    var title: String = ""
        set(value) {
            field = value
        }
    val label = ObservableField<String>("")
    val subtitle = ObservableField<String>("")
    val message = ObservableField<String>("")
    val errorText = ObservableField<String>("")
    val isLoading = ObservableBoolean(false)
    val isRefreshing = ObservableBoolean(false)
    val isVisible = ObservableBoolean(false)
    /**
     * isEnabled and isEditable start true; every other flag starts false.
     */
    val isEnabled = ObservableBoolean(true)
    val isChecked = ObservableBoolean(false)
    val isEmpty = ObservableBoolean(false)
    val isSelected = ObservableBoolean(false)
    val isExpanded = ObservableBoolean(false)
    val isEditable = ObservableBoolean(true)
    // Floating coupon button: set by ProductDetailScrollListener, read by the screen's binding.
    val couponFloatingVisible = ObservableBoolean(false)
    // Set by GlobalLayoutListener once the product web content is taller than the fixed height.
    val eventInfoLoaded = ObservableBoolean(false)
    // Mirrors the option sheet's open state (ProductDetailActivity.onToggled).
    val isOptionSheetOpen = ObservableBoolean(false)
}
