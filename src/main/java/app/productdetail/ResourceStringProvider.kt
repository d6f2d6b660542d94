/*
 * Resolves string resource IDs through the held Context.
 */
package app.productdetail

import android.content.Context

class ResourceStringProvider(
    val context: Context,
) {
    fun getString(resId: Int): String = context.getString(resId)
}
