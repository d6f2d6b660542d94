/*
 * Exposes success, failure and logging callbacks to JavaScript in the payment WebView. On success
 * it posts a result task to the view, logs the purchase when the activity holds log info, sets
 * RESULT_OK and attaches a completion listener to the review flow. The Facebook purchase goes out
 * only for one API base URL, and the Firebase purchase goes out for any base URL. On failure it
 * returns RESULT_CANCELED with the page's message and closes the activity.
 */
package app.payment.web

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.analytics.logWebEvent
import com.squareup.moshi.Moshi as JsonMapper
import com.squareup.moshi.Types as JsonTypes
import logging.Logger
import app.prefs.EnvironmentConfig
import com.google.firebase.analytics.FirebaseAnalytics
import com.calvidor.global.presentation.payment.model.PaymentLogInfo
import com.calvidor.global.presentation.payment.model.ProductContent
import com.calvidor.global.presentation.payment.view.PaymentActivity
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale
import review2.TaskCompleteListener

class PaymentJsBridge(val activity: PaymentActivity, webView: WebView) {

    @JavascriptInterface
    fun paymentSuccess(message: String?) {
        Logger.builder.tag("PAYMENT-TEST").log("paymentSuccess : " + message)
        val task = PaymentResultTask(activity)
        // JavascriptInterface methods run on a WebView background thread, so the result task is
        // posted to the root view to run on the main thread.
        activity.binding.root.post(task)

        val paymentLogInfo: PaymentLogInfo? = activity.logInfo
        if (paymentLogInfo != null) {
            val facebookLogger = activity.navigator
            val contentList: List<ProductContent> = paymentLogInfo.products
            val purchaseAmount = paymentLogInfo.paymentPriceData
            // Facebook purchase events are only sent for this base URL
            if (EnvironmentConfig.apiUrl == "https://stats.example") {
                val bundle = Bundle()
                bundle.putString("logging_platform", "android")
                bundle.putString("fb_content_type", "product")
                // A serialization failure is logged, and the purchase event is still sent with an
                // empty content field.
                val contentJson = try {
                    val adapter = JsonMapper.Builder().build()
                        .adapter<List<ProductContent>>(JsonTypes.newParameterizedType(List::class.java, ProductContent::class.java))
                    adapter.toJson(contentList)
                } catch (e: Exception) {
                    Logger.builder.logException(e)
                    ""
                }
                bundle.putString("fb_content", contentJson)
                val eventLogger = facebookLogger.logger
                val amount = BigDecimal(purchaseAmount)
                // The amount is always reported in US dollars, whatever the device locale.
                val currency = Currency.getInstance(Locale.US)
                // The SDK's own purchase call (it guards against its own crashes and warns when
                // purchase auto-logging is also on).
                eventLogger.logPurchase(amount, currency, bundle)
            }

            val firebaseAnalyticsLogger = activity.imageSaver
            // Firebase failures are logged and swallowed, so the result and review steps below
            // still run.
            try {
                val analytics = FirebaseAnalytics.getInstance(firebaseAnalyticsLogger.context)
                val bundle = firebaseAnalyticsLogger.toBundle(paymentLogInfo)
                analytics.logEvent("purchase", bundle)
            } catch (e: Exception) {
                Logger.builder.logException(e)
            }
        }

        // Unlike paymentFail, success sets the result but does not finish the activity here.
        activity.setResult(Activity.RESULT_OK)
        val inAppManager = activity.webViewHelper
        @Suppress("UNCHECKED_CAST")
        inAppManager.reviewFlow.addOnCompleteListener(TaskCompleteListener(inAppManager, 0) as com.google.android.gms.tasks.OnCompleteListener<com.google.android.play.core.review.ReviewInfo>)
    }

    @JavascriptInterface
    fun paymentFail(message: String?) {
        Logger.builder.tag("PAYMENT-TEST").log("paymentFail : " + message)

        activity.setResult(Activity.RESULT_CANCELED, Intent().apply {
            putExtra("message", message)
        })
        activity.finish()
    }

    @JavascriptInterface
    fun kinesisLog(jsonString: String?) {
        // The JSON text, which may be null, is passed to logWebEvent unchanged.
        logWebEvent(jsonString)
    }
}
