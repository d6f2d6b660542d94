/*
 * Singleton Locker whose lock and unlock do nothing, so code written against Locker can run
 * without mutual exclusion.
 */
package app.sync

object NoOpLocker : Locker {

    override fun lock() {}

    override fun unlock() {}
}
