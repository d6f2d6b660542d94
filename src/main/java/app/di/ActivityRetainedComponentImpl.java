package app.di;

import builders.ActivityBuilder;
import providers.Provider;
import scopes.RetainedScope;
import viewmodel.RetainedScopeImpl;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    /**
     * This alias is handed to each ActivityComponentBuilder, so every activity built from here
     * shares this retained component.
     */
    public final ActivityRetainedComponentImpl self = this;
    public final DaggerAppComponent singletonImpl;
    public Provider<RetainedScope> retainedStateProvider;

    public ActivityRetainedComponentImpl(DaggerAppComponent singletonImpl) {
        this.singletonImpl = singletonImpl;
        // Runs after singletonImpl is set; the provider must exist before retainedComponent() is
        // called.
        initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
        this.retainedStateProvider = di.scoped.DoubleCheck.of(new SwitchingProvider<RetainedScope>());
    }

    @Override
    public final ActivityBuilder activityBuilder() {
        return new ActivityComponentBuilder(singletonImpl, self);
    }

    @Override
    public final RetainedScope retainedComponent() {
        return retainedStateProvider.get();
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Makes a new RetainedScopeImpl on every call; any reuse across calls comes from the
            // DoubleCheck wrapper around it.
            return (T) new RetainedScopeImpl();
        }
    }
}
