package app.ui.ext

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens this app's store page: the store app when one is installed, the store web page otherwise.
 */
fun Context.openInPlayStore() {
    val details = "details?id=$packageName"
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://$details")))
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/$details")))
    }
}

/** Same as [Context.openInPlayStore]. */
@JvmName("openInPlayStoreFor")
fun openInPlayStore(context: Context) = context.openInPlayStore()
