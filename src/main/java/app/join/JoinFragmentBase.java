/*
 * Base fragment that wires Hilt injection into the join screen. On attach it wraps the host
 * context in a Hilt context wrapper, checks that the fragment is not re-attached to a different
 * activity, and injects once through the component from generatedComponent. getContext and the
 * layout inflater both hand out wrapped contexts, and the ViewModel factory is routed through
 * Hilt's fragment factory.
 */
package app.join;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import com.calvidor.global.presentation.login.content.join.view.JoinFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class JoinFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Created once by initContextWrapper and kept for the fragment's life; getContext returns it
     * instead of the raw host context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from the host context once; when true, getContext still returns the wrapper after the
     * fragment has lost its host context.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;

    public JoinFragmentBase() {
        super();
    }

    public JoinFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper contextWrapper = this.contextWrapper;
        // Since contextWrapper is never cleared, a second attach must land on the same activity;
        // attaching to a different one fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set before injecting, so whichever onAttach overload runs first injects and
        // every later call skips.
        if (!injected) {
            injected = true;
            ((JoinFragmentInjector) generatedComponent()).injectJoinFragment((JoinFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((JoinFragmentInjector) generatedComponent()).injectJoinFragment((JoinFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // With no host context, null is returned, unless disableGetContextFix was set true, in
        // which case the stored wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; later calls keep the old one, even if the host
        // context has changed.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapped context means that views inflated by this fragment
        // see the Hilt wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking so the component manager is created only once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
