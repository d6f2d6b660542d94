/*
 * Activity-retained component that holds the app's singleton component, hands out
 * ActivityComponentBuilders bound to itself, and serves its ActivityRetainedLifecycle through a
 * DoubleCheck-wrapped SwitchingProvider.
 */
package app.di;

import javax.inject.Provider;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    public final ActivityRetainedComponentImpl self = this;
    public final DaggerAppComponent singletonImpl;
    public Provider<ActivityRetainedLifecycle> retainedStateProvider;

    public ActivityRetainedComponentImpl(DaggerAppComponent singletonImpl) {
        this.singletonImpl = singletonImpl;
        // initialize runs inside the constructor, so retainedStateProvider is already set before
        // any getActivityRetainedLifecycle call can reach it.
        initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
        this.retainedStateProvider = di.scoped.DoubleCheck.of(new SwitchingProvider<ActivityRetainedLifecycle>());
    }

    @Override
    public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        // Passes self, so every activity component built here points back at this same retained
        // component and the same singleton component.
        return new ActivityComponentBuilder(singletonImpl, self);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Delegates to the provider set in initialize, which wraps SwitchingProvider in
        // DoubleCheck.
        return retainedStateProvider.get();
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Makes a new RetainedLifecycleImpl on every call; any reuse across calls comes from the
            // DoubleCheck wrapper around it.
            return (T) new RetainedLifecycleImpl();
        }
    }
}
