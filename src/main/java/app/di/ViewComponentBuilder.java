/*
 * Builder for the activity-retained component: Hilt passes a SavedStateHandleHolder, and build
 * returns a new ActivityRetainedComponentImpl over the singleton component.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class ViewComponentBuilder implements ActivityRetainedComponentBuilder {
    public SavedStateHandleHolder savedStateHandleHolder;
    public final DaggerAppComponent singletonImpl;

    public ViewComponentBuilder(DaggerAppComponent singletonImpl) {
        this.singletonImpl = singletonImpl;
    }

    @Override
    public ViewComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        this.savedStateHandleHolder = savedStateHandleHolder;
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        // Each build makes a new retained component, each with its own retainedStateProvider,
        // while all of them share one singleton component.
        return new ActivityRetainedComponentImpl(singletonImpl);
    }
}
