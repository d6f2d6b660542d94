/*
 * Reports page load progress to a CombinedListener: every progress change sends Success, and
 * reaching 100 then also sends Empty.
 */
package app.web.view

import android.webkit.WebChromeClient
import android.webkit.WebView
import form.FormState
import app.notify.CombinedListener

class ProgressWebChromeClient(
		private val eventNotifier: CombinedListener
) : WebChromeClient() {
	override fun onProgressChanged(view: WebView?, newProgress: Int) {
		super.onProgressChanged(view, newProgress)
		eventNotifier on FormState.Success()
		if (newProgress >= 100) {
			eventNotifier on FormState.Empty
		}
	}
}
