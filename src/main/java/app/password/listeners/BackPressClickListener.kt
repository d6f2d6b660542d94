/*
 * Function-typed click handler that ignores the clicked view and calls onBackPressed on the given
 * ChangePasswordActivity.
 */
package app.password.listeners

import android.view.View
import com.calvidor.global.presentation.user.edit.password.view.ChangePasswordActivity

class BackPressClickListener(private val activity: ChangePasswordActivity): (View)->Unit {
    override fun invoke(view: View) {
        activity.onBackPressed()
    }
}
