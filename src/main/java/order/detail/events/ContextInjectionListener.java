/*
 * Runs injection once per activity: when the activity's context becomes available, it marks the
 * activity injected, casts its lazily built component to ActivityInjector and calls inject.
 */
package order.detail.events;

import com.calvidor.global.presentation.order.detail.view.OrderDetailActivity;

public final class ContextInjectionListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public ContextInjectionListener(HiltBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        // The flag makes repeated context callbacks skip injection, and it is set before inject
        // runs.
        if (!activity.injected) {
            activity.injected = true;
            ActivityInjector injector = (ActivityInjector) activity.generatedComponent();
            // Fails early if the activity is not an OrderDetailActivity
            OrderDetailActivity orderDetailActivity = (OrderDetailActivity) activity;
            injector.inject();
        }
    }
}
