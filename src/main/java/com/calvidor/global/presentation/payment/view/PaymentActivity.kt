/*
 * Hosts a WebView that loads the "paymentUrl" extra with request headers built for that URL, with
 * JavaScript, DOM storage and third-party cookies enabled. The page talks back through a
 * JavaScript bridge named "android", a custom WebViewClient and a download listener, each given
 * this activity, while two observers follow the view model's state and action streams. Image
 * saving needs a storage or media permission. The save is parked in pendingPermission and
 * pendingSave, either a system request or an explanation screen is shown, and
 * runPendingSaveIfGranted runs the save at most once from whichever result path returns.
 */
package com.calvidor.global.presentation.payment.view

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.payment.analytics.PaymentBundleBuilder
import app.ui.ext.buildApiHeaders
import event.EventEntity
import app.databinding.ToolbarWebBinding
import analytics.facebook.FacebookEventLogger
import review2.InAppReviewManager
import app.ui.ContextExtensions
import app.permission.BaseActivity
import app.payment.web.PaymentDownloadListener
import app.payment.web.PaymentInfoObserver
import app.payment.web.PaymentJsBridge
import app.payment.web.PaymentStatusObserver
import app.payment.web.PaymentWebViewClient
import com.calvidor.global.R
import com.calvidor.global.common.imagepicker.presentation.permission.view.PermissionRequestActivity
import com.calvidor.global.presentation.payment.model.PaymentLogInfo
import com.calvidor.global.presentation.payment.viewmodel.PaymentViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class PaymentActivity : BaseActivity() {
    @Inject
    lateinit var imageSaver: PaymentBundleBuilder

    @Inject
    lateinit var navigator: FacebookEventLogger

    @Inject
    lateinit var webViewHelper: InAppReviewManager

    /**
     * Creates or fetches the PaymentViewModel from this activity's ViewModelStore on the first
     * read of viewModel, so the same instance survives configuration changes.
     */
    private val viewModelLazy = ViewModelLazy(
        PaymentViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )

    private val viewModel: PaymentViewModel
        get() = viewModelLazy.value

    /**
     * A missing "paymentUrl" extra yields an empty string, which is still passed to loadUrl.
     */
    private val paymentUrl: String by lazy {
        intent.getStringExtra("paymentUrl") ?: ""
    }

    internal val logInfo: PaymentLogInfo? by lazy {
        intent.getParcelableExtra("logInfo")
    }

    /**
     * Inflated without a parent and attached by setContentView in onCreate; the lifecycle owner
     * lets LiveData bound in the layout update the views.
     */
    val binding: ToolbarWebBinding by lazy {
        DataBindingUtil.inflate<ToolbarWebBinding>(layoutInflater, R.layout.activity_payment, null, false)
            .apply {
                setLifecycleOwner(this@PaymentActivity)
            }
    }

    /**
     * Both are set together before a permission request and cleared together in
     * runPendingSaveIfGranted, so only the most recent request is kept.
     */
    private var pendingPermission: String? = null
    private var pendingSave: (() -> Unit)? = null

    // the result of the permission request screen runs the pending save when granted
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _: ActivityResult ->
            runPendingSaveIfGranted()
        }

    private fun runPendingSaveIfGranted() {
        val perm = pendingPermission ?: return
        val action = pendingSave
        // The state is cleared before the check, so a denied request drops the save, and a
        // repeated callback finds nothing pending.
        pendingPermission = null
        pendingSave = null
        if (ContextExtensions.isPermissionGranted(this, perm)) action?.invoke()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 101 matches the request code passed to requestPermissions in
        // checkPermissionAndSaveImage.
        if (requestCode == 101) runPendingSaveIfGranted()
    }

    fun checkPermissionAndSaveImage(
        url: String,
        fileName: String,
    ) {
        // From API 33 (TIRAMISU) the check is for reading media images; on older releases it is
        // for writing external storage.
        val perm =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            }
        // The save runs in lifecycleScope, so it is cancelled if the activity is destroyed before
        // it finishes.
        val onGranted = {
            lifecycleScope.launch {
                saveImageCoroutine(this@PaymentActivity, url, fileName)
            }
        }

        when {
            ContextExtensions.isPermissionGranted(this, perm) ->
                onGranted()

            // When a rationale should be shown, a separate screen handles the request, and its
            // result is checked whatever result code it returns.
            ActivityCompat.shouldShowRequestPermissionRationale(this, perm) -> {
                pendingPermission = perm
                pendingSave = { onGranted() }
                permissionLauncher.launch(
                    Intent(this, PermissionRequestActivity::class.java)
                        .putExtra("permission", perm),
                )
            }

            else -> {
                pendingPermission = perm
                pendingSave = { onGranted() }
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(perm),
                    101,
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding here runs its lazy inflation; the WebView below comes from this same
        // binding.
        setContentView(binding.root)

        val webView = binding.webView

        webView.apply {
            webViewClient = PaymentWebViewClient(this@PaymentActivity)
            // Page scripts reach the bridge as window.android; the bridge object receives both
            // this activity and the WebView.
            addJavascriptInterface(
                PaymentJsBridge(this@PaymentActivity, this),
                "android",
            )
            setDownloadListener(PaymentDownloadListener(this@PaymentActivity))

            // WebView settings
            settings.apply {
                // cache
                cacheMode = WebSettings.LOAD_NO_CACHE

                // multi window
                setSupportMultipleWindows(false)
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true

                // fit the page to the screen width
                loadWithOverviewMode = true
                useWideViewPort = true

                // local storage
                domStorageEnabled = true
            }

            // prevent long click
            isLongClickable = false
            // Returning true consumes long presses, so the WebView's own long-press handling never
            // starts.
            setOnLongClickListener { true }

            // allow only passive http content (no http scripts)
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            // allow third party cookie
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            cookieManager.setAcceptThirdPartyCookies(binding.webView, true)

            // load url
            loadUrl(paymentUrl, buildApiHeaders(this@PaymentActivity, paymentUrl))
        }

        // payment observer
        viewModel.liveDataHolder.state.observe(this, PaymentInfoObserver<EventEntity>(this))
        // Both observers are tied to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed.
        viewModel.liveDataHolder.actions.observe(this, PaymentStatusObserver<EventEntity>(this))
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
