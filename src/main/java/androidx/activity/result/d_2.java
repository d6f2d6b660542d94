package androidx.activity.result;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import app.ui.ext.TextViewKt;

/**
 * The project's own binding adapter (moved here by the shrinker): an end drawable taken from a
 * drawable resource, sized in dp and tinted when a tint is given.
 */
public final class d_2 {
    private d_2() {
    }

    /** Loads {@code drawableRes} with the context of {@code contextView} and sets it at the end of {@code view}. */
    public static void b(TextView view, int drawableRes, View contextView, int sizeDp, Integer tint) {
        TextViewKt.setEndDrawable(view, AppCompatResources.getDrawable(contextView.getContext(), drawableRes), sizeDp, tint);
    }
}
