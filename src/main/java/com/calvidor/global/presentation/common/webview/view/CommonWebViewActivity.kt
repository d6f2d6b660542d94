/*
 * Opens a web page in a WebView with a title, launched through start, which passes the URL and
 * title as intent extras. onCreate reads the extras lazily and sets up the WebView's client,
 * JavaScript bridge, settings and cookies. It then publishes the title to the view model for data
 * binding and loads the URL with headers built for that URL.
 */
package com.calvidor.global.presentation.common.webview.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.activity.viewModels
import com.calvidor.global.presentation.common.webview.viewmodel.CommonWebViewModel
import app.databinding.WebViewBinding2 as WebViewBinding
import app.ui.ext.buildApiHeaders
import app.banner.BaseActivity
import app.web.view.SiteWebViewClient
import app.web.view.addJsBridge

class CommonWebViewActivity() : BaseActivity() {

    companion object {

        /**
         * A null title is stored as a null extra and is read back later as an empty string.
         */
        fun start(
            context: Context,
            url: String,
            title: String?
        ) {
            val intent = Intent(context, CommonWebViewActivity::class.java)
            intent.putExtra("webview_url", url)
            intent.putExtra("title", title)

            context.startActivity(intent)
        }
    }

    private val viewModel: CommonWebViewModel by viewModels()

    /**
     * Setting this activity as lifecycle owner lets the layout react to changes in view-model
     * fields such as text.
     */
    private val binding: WebViewBinding by lazy {
        WebViewBinding.inflate(layoutInflater, null, false).apply {
            this.lifecycleOwner = this@CommonWebViewActivity
            this.viewModel = this@CommonWebViewActivity.viewModel
        }
    }

    /**
     * A missing extra becomes an empty string, which is then passed to loadUrl as the URL.
     */
    private val url by lazy {
        intent?.getStringExtra("webview_url") ?: ""
    }

    private val title by lazy {
        intent?.getStringExtra("title") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.webView.apply {
            this.webViewClient = SiteWebViewClient(
                context = this@CommonWebViewActivity
            )
            this.addJsBridge(this@CommonWebViewActivity)
            this.settings.apply {
                // Pages are always fetched from the network instead of the WebView cache.
                this.cacheMode = WebSettings.LOAD_NO_CACHE
                this.setSupportMultipleWindows(false)

                this.javaScriptEnabled = true
                this.javaScriptCanOpenWindowsAutomatically = true

                this.loadWithOverviewMode = true
                this.useWideViewPort = true

                this.domStorageEnabled = true

                this.setBuiltInZoomControls(false)
                // Compatibility mode allows some insecure subresources inside secure pages.
                this.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }

            CookieManager.getInstance()
                .apply {
                    this.setAcceptCookie(true)
                    // Third-party cookies are accepted for this WebView instance.
                    this.setAcceptThirdPartyCookies(binding.webView, true)
                }
        }

        viewModel.text.set(title)
        binding.webView.loadUrl(url, buildApiHeaders(this, url))

    }
}
