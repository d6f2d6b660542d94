/*
 * Holds a single Context and has no behaviour of its own.
 */
package cart

import android.content.Context

class ContextHolder(val context: Context)
