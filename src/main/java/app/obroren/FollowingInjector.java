/*
 * Listener for ValtaTixActivityBase that sets the activity's injected flag and calls
 * onFollowingChanged on the activity's generated component, cast to FollowingCallback.
 */
package app.obroren;

import com.calvidor.global.presentation.artist.following.view.ValtaTixActivity;

public final class FollowingInjector implements androidx.activity.contextaware.OnContextAvailableListener {
  public final ValtaTixActivityBase activity;

  public FollowingInjector(ValtaTixActivityBase activity) {
    this.activity = activity;
  }

  // Runs the injection only once, when the activity's context becomes available.
  @Override
  public final void onContextAvailable(android.content.Context context) {
    ValtaTixActivityBase base = this.activity;
    if (!base.injected) {
      base.injected = true;
      FollowingCallback callback = (FollowingCallback) base.generatedComponent();
      // Fails with ClassCastException unless the activity is a ValtaTixActivity.
      ValtaTixActivity followingActivity = (ValtaTixActivity) base;
      callback.onFollowingChanged();
    }
  }
}
