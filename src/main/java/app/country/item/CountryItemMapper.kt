/*
 * Turns stored country items into selectable row view models and marks the one whose code matches
 * the saved selection.
 */
package app.country.item

import app.notify.ValueListener
import app.prefs.CountryItem
import app.prefs.SelectedCountryStore

internal fun toCountryItems(
    list: List<CountryItem>?,
    eventNotifier: ValueListener
): List<CountryItemViewModel> {
    // A null input list yields an empty list rather than null.
    return list?.map {
        CountryItemViewModel(
            name = it.name,
            countryCode = it.code,
            flagImageUrl = it.flagImageUrl,
            isAutoUpdate = true,
            eventNotifier = eventNotifier
        ).apply {
            // loadingState carries whether this country is the saved selection, read from the
            // SelectedCountryStore prefs once per item.
            loadingState.set(
                this.countryCode == SelectedCountryStore.prefs?.getString(
                    "selected_country",
                    ""
                ).orEmpty()
            )
        }
    } ?: emptyList()
}
