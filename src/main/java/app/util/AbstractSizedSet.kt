/*
 * Lets a set subclass report its size through count() instead of overriding size.
 */
package app.util

abstract class AbstractSizedSet<E> : java.util.AbstractSet<E>() {

    abstract fun count(): Int

    override val size: Int get() = count()
}
