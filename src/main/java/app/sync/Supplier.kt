/*
 * Zero-argument function type. Because T is declared out, a Supplier<String> can be used as a
 * Supplier<Any>.
 */
package app.sync

interface Supplier<out T> : () -> T
