package app.ui

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import com.calvidor.global.R

/**
 * Context helpers shared by screens: the generic message shown when a result carries no text of
 * its own, and a permission check.
 */
object ContextExtensions {
    @JvmStatic
    fun defaultText(context: Context): String =
        context.getString(R.string.an_error_occurred_dot_please_try_again_dot)

    @JvmStatic
    fun defaultMessage(context: Context): String = defaultText(context)

    @JvmStatic
    fun setEnabledState(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    @JvmStatic
    fun isPermissionGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}

fun Context.defaultText(): String = ContextExtensions.defaultText(this)
