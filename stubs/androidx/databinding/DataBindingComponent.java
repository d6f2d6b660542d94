// Stand-in replacement for the unavailable AndroidX data-binding runtime
// (androidx.databinding:databinding-runtime), written from the generated bindings' calls.
package androidx.databinding;

/**
 * The component handed to bindings for instance binding adapters. The project's bindings use only
 * static adapters, so it declares nothing; bindings receive null or a caller's own component.
 */
public interface DataBindingComponent {
}
