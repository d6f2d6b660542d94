package app.di;

/**
 * Includes ApplicationInjector, which IdusBaseApplication casts its component to.
 */
public abstract class ActivityComponentBase implements ApplicationInjector, contextfix.ContextFix.ContextFixEntryPoint,
        dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        generated.GeneratedComponent {
}
