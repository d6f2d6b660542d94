/*
 * Inline extension that invokes the Supplier and returns its value. The context argument is never
 * read.
 */
package app.sync

import kotlin.jvm.internal.PropertyReference as PropertyRef

@Suppress("NOTHING_TO_INLINE")
public inline fun <T> Supplier<T>.call(
    context: PropertyRef
): T {
    return invoke()
}
