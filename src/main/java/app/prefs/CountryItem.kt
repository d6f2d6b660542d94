/*
 * Country entry matched by code against the stored selected-country code.
 */
package app.prefs

internal data class CountryItem(
    val name: String,
    val code: String,
    val flagImageUrl: String
)
