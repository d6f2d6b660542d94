/*
 * Declares an abstract binding for a screen with a root layout, two toolbars and a web view, with
 * no view model; subclasses implement bindVariables.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarWebBinding extends ViewDataBinding {
    public static final int layoutId = 0;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final Toolbar secondaryToolbar;

    @NonNull
    public final WebView webView;

    public ToolbarWebBinding(Object obj, View view, ConstraintLayout constraintLayout, Toolbar toolbar, Toolbar toolbar2, WebView webView) {
        // No observable field slots are reserved, so nothing in this layout is tracked for
        // changes.
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.toolbar = toolbar;
        this.secondaryToolbar = toolbar2;
        this.webView = webView;
    }

    public abstract void bindVariables();
}
