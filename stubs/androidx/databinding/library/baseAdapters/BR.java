// Stand-in replacement for the unavailable AndroidX data-binding runtime
// (androidx.databinding:databinding-adapters), written from the generated bindings' calls.
package androidx.databinding.library.baseAdapters;

/** Property ids of the base adapters library. */
public class BR {
    /** The field id that means "every property changed" (BaseObservable.notifyChange). */
    public static final int _all = 0;
}
