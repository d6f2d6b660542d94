package app.di;

import androidx.fragment.app.Fragment;

import builders.FragmentBuilder;

/**
 * Keeps all three parents so a fragment can reach activity, retained and application objects;
 * fragment is left for the caller to set.
 */
public final class FragmentComponentBuilder implements FragmentBuilder {
    public final ActivityComponentImpl activityImpl;
    public final AppComponent singletonImpl;
    public final ActivityRetainedComponentImpl activityRetainedImpl;
    public Fragment fragment;

    public FragmentComponentBuilder(AppComponent singletonImpl, ActivityRetainedComponentImpl activityRetainedImpl,
                                    ActivityComponentImpl activityImpl) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
        this.activityImpl = activityImpl;
    }
}
