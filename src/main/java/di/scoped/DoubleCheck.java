package di.scoped;

public final class DoubleCheck<T> implements javax.inject.Provider<T> {

  /**
   * This is a sentinel distinct from null, so a null returned by the provider is still cached.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Object instance = UNINITIALIZED;
  public volatile javax.inject.Provider<T> provider;


  public DoubleCheck(javax.inject.Provider<T> provider) {
    this.provider = provider;
  }

  @Override
  @SuppressWarnings("unchecked") // cast only happens when result comes from the provider
  public final T get() {
    Object result = instance;
    // Lock-free path once set. The second read inside the lock catches a value stored meanwhile.
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = provider.get();

          /*
           * If the call to provider.get() already stored an instance recursively, it must be
           * the same one the provider just returned.
           */
          checkReentrant(instance, result);
          instance = result;
          /*
           * Null out the provider to allow for the provider's memory to be gc'd.
           */
          provider = null;
        }
      }
    }
    return (T) result;
  }

  public static Object checkReentrant(Object currentInstance, Object newInstance) {
    // A recursive call that stored the same object is accepted. A different one is rejected.
    if (currentInstance != UNINITIALIZED && currentInstance != newInstance) {
      throw new IllegalStateException("Scoped provider was invoked recursively returning "
              + "different results: "
              + currentInstance
              + " & "
              + newInstance
              + ". This is likely due to a circular dependency.");
    }
    return newInstance;
  }

  /**
   * Wraps the given provider in a {@link DoubleCheck} unless it already is one.
   */
  public static <P extends javax.inject.Provider<T>, T> javax.inject.Provider<T> of(P delegate) {
    // Avoids wrapping twice, which would add a needless lock layer.
    if (delegate instanceof DoubleCheck) {
      return delegate;
    }
    return new DoubleCheck<T>(delegate);
  }
}
