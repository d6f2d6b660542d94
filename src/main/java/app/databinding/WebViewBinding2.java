/*
 * Declares the abstract binding for the web view activity layout, exposing its toolbar and web
 * view and a common web view model that a subclass binds through setViewModel. The inflate and
 * bind helpers delegate to DataBindingUtil with R.layout.activity_webview.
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

import com.calvidor.global.presentation.common.webview.viewmodel.CommonWebViewModel;

public abstract class WebViewBinding2 extends ViewDataBinding {
    public static final int layoutId = 0;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webView;
    public CommonWebViewModel viewModel;

    public WebViewBinding2(Object obj, View view, Toolbar toolbar, WebView webView) {
        // One observable field slot is reserved for the subclass to register.
        super(obj, view, 1);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setViewModel(CommonWebViewModel viewModel);

    public static WebViewBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WebViewBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_webview, root, attachToRoot);
    }

    public static WebViewBinding2 bind(View view) {
        // Returns the binding already attached to the view if there is one, otherwise creates it.
        return DataBindingUtil.bind(view);
    }
}
