/*
 * Context-available callback that runs injection for an ArtistActivityBase at most once, by asking
 * the activity for its component and calling injectArtistActivity on it.
 */
package app.artist;

import com.calvidor.global.presentation.artist.home.view.ArtistActivity;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class ArtistActivityContextListener implements OnContextAvailableListener {
    public final ArtistActivityBase activity;

    public ArtistActivityContextListener(ArtistActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ArtistActivityBase activity = this.activity;
        // The flag is set before injecting, so a second context callback on the same activity
        // skips the whole block.
        if (!activity.injected) {
            activity.injected = true;
            ArtistActivityInjector injector = (ArtistActivityInjector) activity.generatedComponent();
            ArtistActivity artistActivity = (ArtistActivity) activity;
            injector.injectArtistActivity();
        }
    }
}
