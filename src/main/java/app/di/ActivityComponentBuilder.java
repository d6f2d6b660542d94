/*
 * Builder that Hilt fills with an Activity and then asks to create the ActivityComponent, carrying
 * the singleton and activity-retained components down into it.
 */
package app.di;

import android.app.Activity;


public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public Activity activity;
    public final ActivityRetainedComponentImpl activityRetainedImpl;
    public final DaggerAppComponent singletonImpl;

    public ActivityComponentBuilder(
            DaggerAppComponent singletonImpl, ActivityRetainedComponentImpl activityRetainedImpl) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        // Only stores the reference; build reads it later, so activity must be called before build
        // or the component receives null.
        this.activity = activity;
        return this;
    }

    @Override
    public dagger.hilt.android.components.ActivityComponent build() {
        return new ActivityComponent(singletonImpl, activityRetainedImpl, activity, activity);
    }
}
