/*
 * Skeleton for lazily computed iterators. hasNext sets state to Failed and then calls computeNext,
 * which must store value and set Ready, or set Done. If it does neither, the next hasNext call
 * fails its require check. next resets the state to NotReady so that the following hasNext
 * computes again.
 */
package app.util

abstract class AbstractIterator<T> : Iterator<T> {
    var state = IterationState.NotReady
    var value: T? = null

    abstract fun computeNext()

    override fun hasNext(): Boolean {
        require(state != IterationState.Failed)
        return when (state) {
            IterationState.Done -> false
            IterationState.Ready -> true
            else -> {
                state = IterationState.Failed
                computeNext()
                return state == IterationState.Ready
            }
        }
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        state = IterationState.NotReady
        return value as T
    }
}
