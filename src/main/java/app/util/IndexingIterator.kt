/*
 * Wraps an iterator so that each element comes paired with its zero-based position.
 */
package app.util

class IndexingIterator<T>(val iterator: kotlin.collections.Iterator<T>) : Iterator<IndexedValue<T>> {
    var index = 0
    override fun hasNext(): Boolean = iterator.hasNext()
    override fun next(): IndexedValue<T> {
        // The post-increment wraps past Int.MAX_VALUE to a negative value, which the next check
        // turns into an exception.
        val current = index++
        if (current < 0) throw ArithmeticException("Index overflow has happened.")
        return IndexedValue(current, iterator.next())
    }
}
