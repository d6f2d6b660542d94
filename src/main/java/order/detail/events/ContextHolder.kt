/*
 * Holds one Android Context as a read-only property that is set once, at construction.
 */
package order.detail.events

import android.content.Context

class ContextHolder(val context: Context)
