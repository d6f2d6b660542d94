/*
 * Routes a view click to one of several actions chosen by an integer kind, with target holding the
 * object that action needs. Kind 0 toggles a password field's visibility, 1 runs a callback, 2
 * posts a test notification, 3 and 4 go back from a login screen, and any other kind forwards the
 * click to a product detail view model.
 */
package app.ui.listener

import android.text.method.PasswordTransformationMethod
import android.view.View
import app.notify2.NotificationHelper
import com.calvidor.global.R
import com.calvidor.global.presentation.internal.developer.view.DeveloperActivity
import com.calvidor.global.presentation.login.content.join.view.JoinFragment
import com.calvidor.global.presentation.login.content.password.view.PasswordConfirmFragment
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity
import kotlin.jvm.functions.Function0

/**
 * The target's type must match the kind, since each branch casts it; a mismatch throws
 * ClassCastException on click.
 */
class ClickActionListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val delegate = target as PasswordToggleDelegate
                val field = delegate.editText
                if (field != null) {
                    // Toggle password visibility while keeping the cursor position
                    val selectionEnd = field.selectionEnd
                    if (field.transformationMethod is PasswordTransformationMethod) {
                        field.transformationMethod = null
                    } else {
                        field.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        field.setSelection(selectionEnd)
                    }
                    delegate.updateToggleState()
                }
            }
            1 -> (target as Function0<*>).invoke()
            2 -> {
                val activity = target as DeveloperActivity
                NotificationHelper.showNotification(
                    activity, null, "test Notification", "this is body text", null,
                    activity.getString(R.string.default_notification_channel_id),
                    activity.getString(R.string.default_notification_channel_name), null, null,
                    "exampleapp://notification/searchResult?keyword=awesome", null, null
                )
            }
            // If the fragment is detached, activity is null and the click does nothing.
            3 -> (target as JoinFragment).activity?.onBackPressed()
            4 -> (target as PasswordConfirmFragment).activity?.onBackPressed()
            else -> (target as ProductDetailActivity).getViewModel().onButtonClicked()
        }
    }
}
