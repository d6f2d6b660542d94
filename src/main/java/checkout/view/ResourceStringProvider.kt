/*
 * Resolves string resource ids through the held Context. An unknown id throws
 * Resources.NotFoundException.
 */
package checkout.view

import android.content.Context

class ResourceStringProvider(val context: Context) {
  fun getString(resId: Int): String {
    return context.getString(resId)
  }
}
