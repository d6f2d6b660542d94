/*
 * Resolves the selected country by looking up the stored code in the countries list. Each getter
 * returns an empty string when prefs, the list or a match is missing.
 */
package app.prefs

import android.content.SharedPreferences

internal object SelectedCountryStore {
    private val SELECTED_COUNTRY: String = "selected_country"
    var prefs: SharedPreferences? = null
    var countries: ArrayList<CountryItem>? = null

    fun getSelectedCountryFlagUrl(): String {
        return countries?.find { item -> item.code == getSelectedCountryCode() }?.flagImageUrl ?: ""
    }

    fun getSelectedCountryName(): String {
        return countries?.find { item -> item.code == getSelectedCountryCode() }?.name ?: ""
    }

    fun getSelectedCountryCode(): String {
        return prefs?.getString(SELECTED_COUNTRY, "") ?: ""
    }
}
