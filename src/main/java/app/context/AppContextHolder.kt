/*
 * Wraps an Android Context so it travels as one value.
 */
package app.context

import android.content.Context

class AppContextHolder(val context: Context)
