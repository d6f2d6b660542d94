/*
 * Exposes a JsBridge for this WebView to page JavaScript under the name android.
 */
package app.web.view

import android.app.Activity
import android.webkit.WebView

fun WebView.addJsBridge(activity: Activity) {
    val webBridge = JsBridge(activity, this)
    addJavascriptInterface(webBridge, "android")
}
