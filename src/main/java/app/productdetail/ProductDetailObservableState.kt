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
    @JvmField val label = ObservableField<String>("")
    @JvmField val subtitle = ObservableField<String>("")
    val message = ObservableField<String>("")
    val errorText = ObservableField<String>("")
    @JvmField val isLoading = ObservableBoolean(false)
    @JvmField val isRefreshing = ObservableBoolean(false)
    val isVisible = ObservableBoolean(false)
    /**
     * isEnabled and isEditable start true; every other flag starts false.
     */
    val isEnabled = ObservableBoolean(true)
    val isChecked = ObservableBoolean(false)
    val isEmpty = ObservableBoolean(false)
    val isSelected = ObservableBoolean(false)
    @JvmField val isExpanded = ObservableBoolean(false)
    // Read by the screen's binding: whether the product description is opened in full (the
    // "view more" row toggles it), the section loader and the divider above the bottom bar.
    @JvmField val optionExpanded = ObservableBoolean(false)
    @JvmField val sectionLoading = ObservableBoolean(false)
    @JvmField val dividerHidden = ObservableBoolean(false)
    val isEditable = ObservableBoolean(true)
    // Floating coupon button: set by ProductDetailScrollListener, read by the screen's binding.
    val couponFloatingVisible = ObservableBoolean(false)
    // Set by GlobalLayoutListener once the product web content is taller than the fixed height.
    val eventInfoLoaded = ObservableBoolean(false)
    // Mirrors the option sheet's open state (ProductDetailActivity.onToggled).
    val isOptionSheetOpen = ObservableBoolean(false)
}
