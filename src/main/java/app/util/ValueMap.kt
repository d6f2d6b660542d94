/*
 * Read-only map contract that adds a defaultValue() for implementations to supply.
 */
package app.util

interface ValueMap<K, V> : Map<K, V> {
    fun defaultValue(): V
}
