/*
 * Declares factories for memoizing suppliers, singletons, mappers and map stores. The factories
 * differ in how a missing value is handled: a default value, a fallback factory, or a release
 * callback.
 */
package app.sync

interface StorageFactory {

    fun <T> memoizeWithDefault(factory: () -> T, defaultValue: T): Supplier<T>

    fun <T> memoize(factory: () -> T): Supplier<T>

    /**
     * fallbackFactory may be null and receives a Boolean reason. release receives a value of type
     * T.
     */
    fun <T> memoizeWithFallback(
        factory: () -> T,
        fallbackFactory: ((reason: Boolean) -> T)?,
        release: (T) -> Unit
    ): Supplier<T>

    fun <T> newSingleton(factory: () -> T): Singleton<T>

    fun <K, V> newMapper(mapper: (K) -> V): Mapper<K, V>

    fun <K, V> newConcurrentMap(): ConcurrentStore<K, V>

    fun <K, V> newComputingMap(mapper: (K) -> V): ComputingMap<K, V>

    fun <K, V> newMap(): MapStore<K, V>
}
