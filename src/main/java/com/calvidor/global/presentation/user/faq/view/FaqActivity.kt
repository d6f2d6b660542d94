/*
 * Opens a URL from the launch intent in a WebView set up for the site, with a custom client, a
 * JavaScript bridge, uncached loading, DOM storage and cookies, including third-party ones.
 * Logging and the view model's two LiveData streams are wired up as on the other screens. The page
 * loads last, with headers built for that URL. The companion starts the screen either with a given
 * URL or with the one saved under the faq preference key.
 */
package com.calvidor.global.presentation.user.faq.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.activity.viewModels
import app.faq.FaqBaseActivity
import app.faq.FaqDataObserver
import app.faq.FaqEntityObserver
import observe.bindLog
import app.prefs.AppPreferences
import app.ui.ext.buildApiHeaders
import app.web.view.SiteWebViewClient
import app.web.view.addJsBridge
import app.databinding.WebViewBinding as ActivityFaqBinding
import com.calvidor.global.presentation.user.faq.log.FaqLogService
import com.calvidor.global.presentation.user.faq.viewmodel.FaqViewModel

class FaqActivity : FaqBaseActivity() {

    lateinit var binding: ActivityFaqBinding
    /**
     * A null intent or a missing extra yields an empty string.
     */
    private val url: String by lazy { intent?.getStringExtra("url").orEmpty() }

    private val logService: FaqLogService by lazy { FaqLogService(lifecycleOwner = this@FaqActivity) }

    private val viewModel: FaqViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFaqBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@FaqActivity /* current activity */
        }
        setContentView(binding.root)

        binding.webView.apply {
            webViewClient = SiteWebViewClient(context = this@FaqActivity)

            addJsBridge(activity = this@FaqActivity)

            settings.apply {
                // Each load goes to the network and does not use the WebView cache.
                cacheMode = WebSettings.LOAD_NO_CACHE
                setSupportMultipleWindows(false)
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                loadWithOverviewMode = true
                useWideViewPort = true
                domStorageEnabled = true // enables storage (localStorage)
                builtInZoomControls = false
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }

            // CookieManager is a process-wide singleton, so accepting cookies here applies to
            // every WebView in the app.
            CookieManager.getInstance().run {
                setAcceptCookie(true)
                setAcceptThirdPartyCookies(binding.webView, true)
            }
        }

        bindLog(
            viewModel = viewModel,
            logService = logService,
        )

        viewModel.liveDataHolder.actionsState.observe(this, FaqDataObserver(this))
        viewModel.liveDataHolder.actions.observe(this, FaqEntityObserver(this))

        // The page is loaded only after the client, bridge, settings and cookies are set, so the
        // first request already uses them.
        binding.webView.loadUrl(url, buildApiHeaders(this@FaqActivity, url))
    }

    /**
     * 프래그먼트/액티비티 시작점
     */
    companion object {

        fun start(context: Context, url: String?) {
            context.startActivity(
                Intent(context, FaqActivity::class.java).apply { putExtra("url", url) }
            )
        }

        fun startWithSavedUrl(context: Context) {
            // If prefs is null or has no faq entry, the URL becomes an empty string.
            start(
                context = context,
                url = AppPreferences.prefs?.getString("faq", "").orEmpty(),
            )
        }
    }
}
