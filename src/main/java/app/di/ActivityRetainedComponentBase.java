package app.di;

/**
 * Contract of the retained component: the activity builder entry point and access to the retained
 * lifecycle.
 */
public abstract class ActivityRetainedComponentBase implements components.RetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
        generated.GeneratedComponent {
}
