/*
 * Delegates Locker to a Lock, by default a new ReentrantLock. Subclasses may override lock, but
 * unlock is final.
 */
package app.sync

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

open class ReentrantLocker(val lock: Lock = ReentrantLock()) : Locker {

    override fun lock() {
        lock.lock()
    }

    final override fun unlock() {
        lock.unlock()
    }
}
