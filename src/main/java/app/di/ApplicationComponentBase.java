package app.di;

/**
 * Gathers the activity-level injectors and entry points, such as ArtistActivityInjector and the
 * viewmodel and fragment-builder entry points, so one component object can be cast to each of
 * them. Casting to an interface that is not listed here fails at runtime with ClassCastException.
 */
public abstract class ApplicationComponentBase implements order.detail.events.ActivityInjector, order.detail.events.ActivityInjector,
        order.detail.events.ActivityInjector, app.obroren.FollowingCallback, app.artist.ArtistActivityInjector,
        order.detail.events.ActivityInjector, order.detail.events.ActivityInjector, order.detail.events.ActivityInjector,
        order.detail.events.ActivityInjector, order.detail.events.ActivityInjector, order.detail.events.ActivityInjector,
        order.detail.events.ActivityInjector, order.detail.events.ActivityInjector, order.detail.events.ActivityInjector,
        order.detail.events.ActivityInjector, order.detail.events.ActivityInjector, order.detail.events.ActivityInjector,
        order.detail.events.ActivityInjector, app.notice.inject.NoticeCallback,
        order.detail.events.ActivityInjector, order.detail.events.ActivityInjector, order.detail.events.ActivityInjector,
        order.detail.events.ActivityInjector, order.detail.events.ActivityInjector, order.detail.events.ActivityInjector,
        order.detail.events.ActivityInjector, order.detail.events.ActivityInjector, order.detail.events.ActivityInjector,
        order.detail.events.ActivityInjector, order.detail.events.ActivityInjector, order.detail.events.ActivityInjector,
        order.detail.events.ActivityInjector, order.detail.events.ActivityInjector, order.detail.events.ActivityInjector,
        order.detail.events.ActivityInjector, order.detail.events.ActivityInjector, order.detail.events.ActivityInjector, order.detail.events.ActivityInjector,
        order.detail.events.ActivityInjector, viewmodel.ViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        generated.GeneratedComponent {
}
