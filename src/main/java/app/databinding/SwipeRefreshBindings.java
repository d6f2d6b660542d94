package app.databinding;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The refresh-indicator colour adapter the bindings call. */
public final class SwipeRefreshBindings {
    private SwipeRefreshBindings() {
    }

    /** Colours the indicator of {@code layout} with {@code colorRes}, resolved with the context of {@code contextView}. */
    public static void setRefreshColor(SwipeRefreshLayout layout, int colorRes, View contextView) {
        layout.setColorSchemeColors(ContextCompat.getColor(contextView.getContext(), colorRes));
    }
}
