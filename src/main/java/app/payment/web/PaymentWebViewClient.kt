/*
 * Handles navigation and errors for the payment WebView. Each URL load is rewritten from http to
 * https and checked. URLs starting with the app's client scheme open MainActivity and are passed
 * to SchemeRouter. For those the check returns true, so the WebView does not load them. Any other
 * URL returns false and loads normally. On an SSL error the default WebViewClient handling runs
 * first, which cancels the load, and then the certificate error message is resolved for the error
 * type.
 */
package app.payment.web

import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import logging.Logger
import scheme.SchemeRouter
import app.ui.ext.httpToHttps
import app.ui.ext.isTrue
import com.calvidor.global.R
import com.calvidor.global.presentation.main.view.MainActivity

class PaymentWebViewClient(context: Context) : WebViewClient() {
    /**
     * Used both to launch activities and to resolve string resources.
     */
    private val context: Context = context

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
    }

    /**
     * Returns true only once routing has finished. A null or non-matching URL returns false. So
     * does an exception thrown before handled is set, which leaves the URL to the WebView.
     */
    fun handleCustomUrl(url: String?): Boolean {
        var handled = false

        try {
            Logger.builder.tag("PAYMENT-TEST")
            .log("shouldOverrideUrl = $url\"")

            if ((url?.startsWith("exampleapp://client")).isTrue()) {
                MainActivity.start(context)
                SchemeRouter.navigate(context, url.orEmpty())
                handled = true
            }
        } catch (e: Exception) {
            // Any failure leaves the URL to the WebView
        }
        return handled
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // The default implementation cancels the request through the handler, so the page never
        // proceeds past a certificate error.
        super.onReceivedSslError(view, handler, error)

        try {
            val unSafeURL = view?.url
            val primaryError: Int? = error?.primaryError

            when (primaryError) {
                SslError.SSL_EXPIRED -> {
                    val errorMessage = context.getString(R.string.website_security_certificate_error_message)
                }
                SslError.SSL_IDMISMATCH -> {
                    val errorMessage = context.getString(R.string.website_security_certificate_error_message)
                }
                SslError.SSL_NOTYETVALID -> {
                    val errorMessage = context.getString(R.string.website_security_certificate_error_message)
                }
                SslError.SSL_UNTRUSTED -> {
                    val errorMessage = context.getString(R.string.website_security_certificate_error_message)
                }
                else -> {
                    val errorMessage = context.getString(R.string.website_security_certificate_error_message)
                }
            }
        } catch (e: Exception) {
            Logger.builder.logException(e)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request turns into the text "null" here, which cannot match the client scheme.
        return handleCustomUrl(request?.url.toString().httpToHttps())
    }

    /**
     * Older String overload; it routes through the same check as the request-based one.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return handleCustomUrl(url.httpToHttps())
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
    }
}
