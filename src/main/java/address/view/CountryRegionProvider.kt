/*
 * Reads the country region string resource through the held Context on each call.
 */
package address.view

import android.content.Context
import com.calvidor.global.R

class CountryRegionProvider(val context: Context) {
    fun getCountryRegion(): String {
        return context.getString(R.string.country_region)
    }
}
