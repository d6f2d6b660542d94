/*
 * Holds the data-bound price text, starting at US$0.00.
 */
package checkout.coupon

import androidx.databinding.ObservableField

class ZenmeZaPrice {
    val price = ObservableField<String>("US$0.00")
}
