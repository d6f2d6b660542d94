/*
 * Every method passes its argument straight to Timber. What gets written depends only on the trees
 * planted through plant. The aliases of d, i and e each behave like the Timber call they wrap.
 */
package logging

import timber.log.Timber

/**
 * App-wide logging front, backed by Timber (trees are planted at start-up, e.g.
 * `Logger.plant(StackTraceLogTree())`).
 */
object Logger {

    /**
     * instance and builder both return this same object, so Java code can reach it as a value.
     */
    @JvmStatic
    val instance: Logger get() = this

    /** Chained form: `Logger.builder.tag("X").log(...)`. */
    @JvmStatic
    val builder: Logger get() = this

    /**
     * Until a tree is planted, every call below logs nothing.
     */
    @JvmStatic
    fun plant(tree: Timber.Tree) = Timber.plant(tree)

    /** Tags the next log call (Timber's one-shot tag); returns the logger for chaining. */
    @JvmStatic
    fun tag(tag: String): Logger {
        // Timber uses the tag for the next log call only. Later calls go back to the tree's
        // default tag.
        Timber.tag(tag)
        return this
    }

    @JvmStatic
    fun log(message: String?) = Timber.d(message)

    @JvmStatic
    fun logMessage(message: String?) = Timber.d(message)

    @JvmStatic
    fun d(message: String?) = Timber.d(message)

    @JvmStatic
    fun debug(message: String?) = Timber.d(message)

    @JvmStatic
    fun v(message: String?) = Timber.v(message)

    @JvmStatic
    fun i(message: String?) = Timber.i(message)

    @JvmStatic
    fun info(message: String?) = Timber.i(message)

    @JvmStatic
    fun e(message: String?) = Timber.e(message)

    /**
     * The Throwable overloads pass no message, so Timber logs the throwable and its stack trace
     * alone.
     */
    @JvmStatic
    fun e(throwable: Throwable?) = Timber.e(throwable)

    @JvmStatic
    fun error(message: String?) = Timber.e(message)

    @JvmStatic
    fun error(throwable: Throwable?) = Timber.e(throwable)

    @JvmStatic
    fun logError(throwable: Throwable?) = Timber.e(throwable)

    @JvmStatic
    fun logException(throwable: Throwable?) = Timber.e(throwable)

    @JvmStatic
    fun reportException(throwable: Throwable?) = Timber.e(throwable)

    @JvmStatic
    fun toLog(throwable: Throwable?) = Timber.e(throwable)
}
