/*
 * Wraps an Android Context in one read-only property.
 */
package app.favorite5

import android.content.Context

class AppContextHolder(
    val context: Context,
)
