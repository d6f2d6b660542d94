/*
 * Builder that Hilt fills with a SavedStateHandle and a ViewModelLifecycle before build creates a
 * ViewModelFactories component tied to the singleton and activity-retained components.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;

public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {

    /**
     * Parent retained component, shared by every ViewModel component that this builder makes.
     */
    public final ActivityRetainedComponentImpl activityRetainedImpl;

    public final DaggerAppComponent singletonImpl;

    public ViewModelLifecycle viewModelLifecycle;

    public SavedStateHandle savedStateHandle;

    public ViewModelComponentBuilder(
            DaggerAppComponent singletonImpl, ActivityRetainedComponentImpl activityRetainedImpl) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
    }


    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }

    @Override
    public dagger.hilt.android.components.ViewModelComponent build() {
        // Passes the saved state handle held at that moment, so savedStateHandle must be called
        // first or the component receives null.
        return new ViewModelFactories(singletonImpl, activityRetainedImpl, savedStateHandle);
    }
}
