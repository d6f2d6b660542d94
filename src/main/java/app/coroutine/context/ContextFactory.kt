/*
 * Declares the contract for turning a ContextElement into a ScopedContext.
 */
package app.coroutine.context

import element.ContextElement

interface ContextFactory {

    fun create(context: ContextElement): ScopedContext
}
