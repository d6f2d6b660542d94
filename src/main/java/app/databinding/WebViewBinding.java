/*
 * Inflates activity_faq and exposes its Toolbar and WebView. Instead of a view model setter the
 * subclass implements setup, and nothing in this class loads content into the WebView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

    public static final int layoutId = 0;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;

    public WebViewBinding(Object bindingComponent, View root
        , Toolbar toolbar
        , WebView webView
    ) {
        // No observable slots; this binding has no variables to watch.
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * Takes no arguments, so any setup it applies must come from the binding's own views or the
     * subclass's own state.
     */
    public abstract void setup();

    public static WebViewBinding inflate(LayoutInflater inflater) {
        // Inflates unattached, and the caller places the returned root.
        return inflate(inflater, null, false);
    }

    public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_faq, root, attachToRoot);
    }

    public static WebViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
