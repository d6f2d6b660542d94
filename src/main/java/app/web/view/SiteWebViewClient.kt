/*
 * Routes link clicks inside a WebView: each URL is passed through httpToHttps, then app-scheme
 * links go to SchemeRouter and all others open through an ACTION_VIEW intent outside the view.
 * Page start and finish report states to an optional listener, and SSL errors fall back to the
 * default handling while a message string is looked up.
 */
package app.web.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import form.FormState
import logging.Logger
import app.notify.CombinedListener
import scheme.SchemeRouter
import app.ui.ext.httpToHttps
import app.ui.ext.isTrue
import com.calvidor.global.R

class SiteWebViewClient(private val context: Context) : WebViewClient() {
	private val listener: CombinedListener? = null

	/**
	 * Returns true when the URL was handed off, which keeps the WebView from loading it, and false
	 * when starting the navigation throws, which lets the WebView load the page itself.
	 */
	private fun handleUrl(url: String?): Boolean {
		return try {
			if ((url?.startsWith("exampleapp://client")).isTrue) {
				if (url != null) {
					SchemeRouter.navigate(context, url)
				}
			} else {
				val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
				context.startActivity(intent)
			}
			true
		} catch (ex: Exception) {
			false
		}
	}

	override fun onPageFinished(view: WebView?, url: String?) {
		super.onPageFinished(view, url)
		listener?.let {
			it on FormState.Empty
		}
	}

	override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
		super.onPageStarted(view, url, favicon)
		listener?.let {
			it on FormState.Error
		}
	}

	override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
		super.onReceivedError(view, request, error)
	}

	override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
		// The base implementation cancels the load; the message below is looked up but not shown
		super.onReceivedSslError(view, handler, error)
		try {
			val badUrl: String? = view?.url
			val errType: Int? = error?.primaryError
			val errMsg: String = when (errType) {
				SslError.SSL_EXPIRED -> {
					context.getString(R.string.website_security_certificate_error_message)
				}
				SslError.SSL_IDMISMATCH -> {
					context.getString(R.string.website_security_certificate_error_message)
				}
				SslError.SSL_NOTYETVALID -> {
					context.getString(R.string.website_security_certificate_error_message)
				}
				SslError.SSL_UNTRUSTED -> {
					context.getString(R.string.website_security_certificate_error_message)
				}
				else -> {
					context.getString(R.string.website_security_certificate_error_message)
				}
			}
		} catch (ex: Exception) {
			Logger.e(ex)
		}
	}

	override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
		// The newer overload reads the URL from the request; both overloads share the same rewrite
		// and handling.
		val url = request?.url.toString().httpToHttps()
		return handleUrl(url)
	}

	override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
		return handleUrl(url.httpToHttps())
	}
}
