/*
 * Abstract ViewModelComponent type that exposes Hilt's ViewModel factories entry point.
 */
package app.di;

public abstract class ViewComponentBase implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent {
}
