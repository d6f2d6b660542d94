/*
 * Each iterator() call asks the factory for a fresh iterator, so every pass restarts its indexes
 * at zero.
 */
package app.util

class IteratorFactoryIterable<T>(val iteratorFactory: () -> Iterator<T>): Iterable<IndexedValue<T>> {
    override fun iterator(): Iterator<IndexedValue<T>> {
        return IndexingIterator(iteratorFactory())
    }
}
