package collections

/** A list read by index, with a size that may change between reads. */
interface IndexedList<T> {
    fun size(): Int

    operator fun get(index: Int): T
}
