/*
 * Fragment-level component. FragmentComponentImpl keeps references to the singleton, retained and
 * activity components plus its fragment, and delegates view-model factory lookups to the activity
 * component. injectJoinFragment fills one field from the activity component; inject and
 * onFeatureReady have empty bodies.
 */
package app.di;

import androidx.fragment.app.Fragment;

import com.calvidor.global.presentation.login.content.join.view.JoinFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Fragment component built by FragmentComponentBuilder: fragments get their view-model factory
 * from the activity component they belong to. JoinFragment's logger is filled here.
 */
public final class FragmentComponentImpl extends SingletonComponentBase {
    /**
     * Parent components, held so that lookups made by this fragment scope can reach the wider
     * scopes.
     */
    public final DaggerAppComponent singletonImpl;
    public final ActivityRetainedComponentImpl activityRetainedImpl;
    public final ActivityComponent activityImpl;
    public final Fragment fragment;

    public FragmentComponentImpl(DaggerAppComponent singletonImpl, ActivityRetainedComponentImpl activityRetainedImpl,
                                 ActivityComponent activityImpl, Fragment fragment) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
        this.activityImpl = activityImpl;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Uses the activity's factory, so a fragment's Hilt view models are created the same way
        // as the activity's.
        return activityImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectJoinFragment(JoinFragment joinFragment) {
        // The value comes from the activity component, so the fragment shares the activity's
        // provideContextHelper result.
        joinFragment.facebookLogger = activityImpl.provideContextHelper();
    }

    @Override
    public void inject() {
    }

    @Override
    public void onFeatureReady() {
    }
}
