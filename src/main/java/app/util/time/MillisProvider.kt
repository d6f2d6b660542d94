/*
 * Declares a single conversion, getMillis, from an Int time value to a Long.
 */
package app.util.time

interface MillisProvider {

    fun getMillis(time: Int): Long
}
