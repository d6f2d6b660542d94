package app.notify

/**
 * Single-method interface that supplies a StateProvider, so a lambda can implement it.
 */
fun interface StateProviderOwner {
    fun getStateProvider(): StateProvider
}
