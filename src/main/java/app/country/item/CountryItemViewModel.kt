/*
 * Holds one country row for a single-select list; its kind is always COUNTRY.
 */
package app.country.item

import androidx.databinding.ObservableBoolean
import app.listselect.SelectViewType
import app.notify.ValueListener
import singleselect.SingleSelectHost

data class CountryItemViewModel(
    val name: String,
    val countryCode: String,
    val flagImageUrl: String,
    val isAutoUpdate: Boolean,
    val eventNotifier: ValueListener
) : SingleSelectHost {
    /**
     * Observable, so a bound view refreshes whenever this flag is set.
     */
    override val loadingState = ObservableBoolean(false)

    override val kind: SelectViewType
        get() = SelectViewType.COUNTRY
}
