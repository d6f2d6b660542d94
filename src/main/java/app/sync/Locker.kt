/*
 * Declares a paired lock and unlock, implemented here by NoOpLocker and ReentrantLocker.
 */
package app.sync

interface Locker {

    fun lock()

    fun unlock()
}
