/*
 * Single-method hook that InjectableFragment calls on its first attach.
 */
package app.fragment.inject;

public interface FragmentInjectCallback {
  void inject();
}
