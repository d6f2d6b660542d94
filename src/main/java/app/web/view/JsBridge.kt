package app.web.view

import android.app.Activity
import android.webkit.WebView

/**
 * The object the app's web pages reach as "android" (see addJsBridge). The first commit names
 * no script call for the common web screens, so it exposes none; the payment screen has its own
 * bridge (app.payment.web.PaymentJsBridge).
 */
class JsBridge(val activity: Activity, val webView: WebView)
