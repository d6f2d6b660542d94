/*
 * Wraps a Context in a plain holder object.
 */
package bn

import android.content.Context

class ContextHolder(val context: Context)
