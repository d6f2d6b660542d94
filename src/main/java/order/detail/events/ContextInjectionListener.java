package order.detail.events;

import com.calvidor.global.presentation.order.detail.view.OrderDetailActivity;

/**
 * Registered by HiltBaseActivity's constructor to inject the activity at most once.
 */
public final class ContextInjectionListener implements e.b_2 {
    public final HiltBaseActivity activity;

    public ContextInjectionListener(HiltBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        // The flag is set before injecting, so a repeated callback does nothing.
        if (!activity.injected) {
            activity.injected = true;
            ActivityInjector injector = (ActivityInjector) activity.f();
            // Fails early if the activity is not an OrderDetailActivity
            OrderDetailActivity orderDetailActivity = (OrderDetailActivity) activity;
            injector.inject();
        }
    }
}
