package app.di;

import android.app.Activity;

import builders.ActivityBuilder;

/**
 * Holds the parent components for an activity; activity stays null until a caller assigns it.
 */
public final class ActivityComponentBuilder implements ActivityBuilder {
    public Activity activity;
    public final ActivityRetainedComponentImpl activityRetainedImpl;
    public final AppComponent singletonImpl;

    public ActivityComponentBuilder(
            AppComponent singletonImpl, ActivityRetainedComponentImpl activityRetainedImpl) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
    }
}
