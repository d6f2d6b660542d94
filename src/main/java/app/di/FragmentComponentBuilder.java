/*
 * Builder that Hilt fills with a Fragment and then uses to create a FragmentComponentImpl carrying
 * the singleton, activity-retained and activity components.
 */
package app.di;

import androidx.fragment.app.Fragment;


public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public final ActivityComponent activityImpl;
    public final DaggerAppComponent singletonImpl;
    public final ActivityRetainedComponentImpl activityRetainedImpl;
    public Fragment fragment;

    /**
     * Holds the three parent components so that build can pass them on.
     */
    public FragmentComponentBuilder(DaggerAppComponent singletonImpl, ActivityRetainedComponentImpl activityRetainedImpl,
                                    ActivityComponent activityImpl) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
        this.activityImpl = activityImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        // Only stores the fragment; build passes whatever is held at that moment, which is null if
        // fragment was never called.
        this.fragment = fragment;
        return this;
    }

    @Override
    public dagger.hilt.android.components.FragmentComponent build() {
        return new FragmentComponentImpl(singletonImpl, activityRetainedImpl, activityImpl, fragment);
    }
}
