package app.di;

import androidx.lifecycle.SavedStateHandle;

import builders.ViewModelBuilder;
import scopes.ViewModelScope;

/**
 * viewModelLifecycle and savedStateHandle start null and are left for the caller to assign.
 */
public final class ViewModelComponentBuilder implements ViewModelBuilder {

    public final ActivityRetainedComponentImpl activityRetainedImpl;

    public final AppComponent singletonImpl;

    public ViewModelScope viewModelLifecycle;

    public SavedStateHandle savedStateHandle;

    public ViewModelComponentBuilder(
            AppComponent singletonImpl, ActivityRetainedComponentImpl activityRetainedImpl) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
    }

}
