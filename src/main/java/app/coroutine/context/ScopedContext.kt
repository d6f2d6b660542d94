/*
 * Declares a ContextHolder that also exposes a coroutineContext typed as ContextElement.
 */
package app.coroutine.context

import element.ContextElement
import holder.ContextHolder

interface ScopedContext : ContextHolder {

    val coroutineContext: ContextElement
}
