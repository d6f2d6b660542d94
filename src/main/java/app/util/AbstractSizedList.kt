/*
 * Base list whose size comes from the subclass's count(); subclasses also supply getItem(index),
 * which removeAt returns.
 */
package app.util

abstract class AbstractSizedList<E> : java.util.AbstractList<E>() {

    abstract fun count(): Int

    override val size: Int get() = count()

    abstract fun getItem(index: Int): E

    override fun removeAt(index: Int): E {
        return getItem(index)
    }
}
