/*
 * Lets a collection subclass report its size through count() instead of overriding size.
 */
package app.util

abstract class AbstractSizedCollection<E> : java.util.AbstractCollection<E>() {

    abstract fun count(): Int

    override val size: Int get() = count()
}
