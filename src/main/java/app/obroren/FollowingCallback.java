/*
 * Hook that FollowingInjector calls once per ValtaTixActivityBase instance.
 */
package app.obroren;

public interface FollowingCallback {
  void onFollowingChanged();
}
