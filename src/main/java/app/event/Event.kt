package app.event

class Event<T>(val content: T) {

    var hasBeenHandled = false
        private set // Allow external read but not write

    /**
     * Returns the content on the first call only, and null on every later call.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
