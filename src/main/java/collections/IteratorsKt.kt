package collections

/**
 * Returns an iterator over elements of this list.
 */
public fun <T> IndexedList<T>.iterator(): Iterator<T> {
    // Reads size() on every hasNext(), so the bound follows the list as it is now. next() does not
    // check hasNext() first.
    return object : Iterator<T> {
        private var index = 0
        override fun hasNext() = index < size()
        override fun next() = get(index++)
    }
}
