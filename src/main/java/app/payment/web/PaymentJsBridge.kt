package app.payment.web

import analytics.facebook.EventLoggerCore
import analytics.facebook.crash.CrashGuard
import analytics.facebook.internal.AutoLogging
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.analytics.EventTracker
import app.json.JsonMapper
import app.json.JsonTypes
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
        activity.binding.contentView.post(task)

        val paymentLogInfo: PaymentLogInfo? = activity.paymentLogInfo
        if (paymentLogInfo != null) {
            val facebookLogger = activity.facebookLogger
            val contentList: List<ProductContent> = paymentLogInfo.contentList
            val purchaseAmount = paymentLogInfo.purchaseAmount
            // Facebook purchase events are only sent for this base URL
            if (EnvironmentConfig.baseUrl == "https://stats.example") {
                val bundle = Bundle()
                bundle.putString("logging_platform", "android")
                bundle.putString("fb_content_type", "product")
                val contentJson = try {
                    val adapter = JsonMapper(JsonMapper.Builder())
                        .adapter<List<ProductContent>>(JsonTypes.parameterized(List::class.java, ProductContent::class.java))
                    adapter.toJson(contentList)
                } catch (e: Exception) {
                    Logger.builder.logException(e)
                    ""
                }
                bundle.putString("fb_content", contentJson)
                val eventLogger = facebookLogger.eventLogger
                val amount = BigDecimal(purchaseAmount)
                val currency = Currency.getInstance(Locale.US)
                val loggerCore = eventLogger.core
                if (!CrashGuard.isCrashing(loggerCore)) {
                    try {
                        if (AutoLogging.isPurchaseAutoLoggingEnabled()) {
                            Log.w(
                                EventLoggerCore.TAG,
                                "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events"
                            )
                        }
                        loggerCore.logPurchase(amount, currency, bundle, false)
                    } catch (e: Throwable) {
                        CrashGuard.handle(e, loggerCore)
                    }
                }
            }

            val firebaseAnalyticsLogger = activity.firebaseAnalyticsLogger
            try {
                val analytics = FirebaseAnalytics.getInstance(firebaseAnalyticsLogger.context)
                val bundle = firebaseAnalyticsLogger.createPurchaseBundle(paymentLogInfo)
                analytics.logEvent("purchase", bundle)
            } catch (e: Exception) {
                Logger.builder.logException(e)
            }
        }

        activity.setResult(Activity.RESULT_OK)
        val inAppManager = activity.inAppManager
        inAppManager.reviewRequest.addListener(TaskCompleteListener(inAppManager, 0))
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
        EventTracker.logWebEvent(jsonString)
    }
}
