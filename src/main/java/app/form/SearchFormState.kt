/*
 * Groups observable form state for data binding: a loading flag, keyword, title, subtitle and
 * message texts, and slots for item view models. Plain titleText and subtitleText strings sit
 * beside the observables with no link between them.
 */
package app.form

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import checkout.AppliedCouponItemViewModel
import checkout.OrderSummaryItemViewModel
import checkout.ShippingAddressItemViewModel

class SearchFormState {
    val loading = ObservableBoolean(false)

    val keyword = ObservableField<String>("")

    val title = ObservableField<CharSequence>("")

    var titleText: String = ""

    val subtitle = ObservableField<CharSequence>("")

    var subtitleText: String = ""

    val message = ObservableField<CharSequence>("")

    val error = ObservableField<OrderSummaryItemViewModel>()

    @JvmField val result = ObservableField<ShippingAddressItemViewModel>()

    @JvmField val enabled = ObservableBoolean(false)

    @JvmField val hint = ObservableField<String>("")

    val items = ObservableField<AppliedCouponItemViewModel>()
}
