/*
 * Adapts java.util.AbstractMap so that subclasses supply the entry set through an entries()
 * function.
 */
package app.util

abstract class AbstractEntrySetMap<K, V> : java.util.AbstractMap<K, V>() {
    abstract fun entries(): MutableSet<MutableMap.MutableEntry<K, V>>
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>> get() = entries()
}
