/*
 * Maps link type codes to localized titles.
 */
package app.message.roomlist

import android.content.Context
import com.calvidor.global.R

class LinkTitleResolver(val context: Context) {

    /**
     * A null link is treated as empty; it and any unknown code return an empty string.
     */
    fun getLinkTitle(link: String?): String = when (link ?: "") {
        "GLOBAL_PRODUCT_LINK" -> getString(R.string.item_details)
        "GLOBAL_ORDER_LINK" -> getString(R.string.order_details)
        else -> ""
    }

    fun getString(id: Int): String = context.getString(id)
}
