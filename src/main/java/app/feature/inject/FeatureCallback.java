/*
 * Single-method hook that InjectableFeatureFragment calls on its first attach.
 */
package app.feature.inject;

public interface FeatureCallback {
  void onFeatureReady();
}
