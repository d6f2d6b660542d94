/*
 * Abstract type implementing Hilt's FragmentComponent plus fragment injectors and the fragment
 * ViewModel factory entry point, castable to each.
 */
package app.di;

public abstract class SingletonComponentBase implements app.join.JoinFragmentInjector,
        app.fragment.inject.FragmentInjectCallback, app.feature.inject.FeatureCallback,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.components.FragmentComponent, dagger.hilt.internal.GeneratedComponent {
}
