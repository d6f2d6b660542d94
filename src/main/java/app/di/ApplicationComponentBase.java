/*
 * Abstract type implementing Hilt's ActivityComponent plus several activity injectors and entry
 * points, so one component object can be cast to each of them.
 */
package app.di;

public abstract class ApplicationComponentBase implements order.detail.events.ActivityInjector, ActivityInjectors,
        app.obroren.FollowingCallback, app.artist.ArtistActivityInjector, app.notice.inject.NoticeCallback,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.components.ActivityComponent, dagger.hilt.internal.GeneratedComponent {
}
