package screen

import android.content.Intent
import androidx.lifecycle.Observer
import app.event.Event
import app.ui.ext.orDefault
import com.calvidor.global.R
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.main.view.MainActivity
import com.calvidor.global.presentation.user.delete.view.DeleteAccountActivity
import viewstate.ViewState

/** A failed deletion shows its message (or the generic retry text) as a toast. */
class DeleteAccountToastObserver<T : Event<*>?>(private val activity: DeleteAccountActivity) : Observer<T> {
    override fun onChanged(value: T) {
        val state = value?.getContentIfNotHandled() as? ViewState.Failure ?: return
        val message = state.text.orDefault(activity.getString(R.string.an_error_occurred_dot_please_try_again_dot))
        activity.toast.value.showToast(message)
    }
}

/**
 * A finished deletion signs the user out (session and recent keywords cleared) and returns to
 * main, as signing out from the settings screen does.
 */
class DeleteAccountFinishedObserver<T : Event<*>?>(private val activity: DeleteAccountActivity) : Observer<T> {
    override fun onChanged(value: T) {
        if (value?.getContentIfNotHandled() !is ViewState.Loading) return
        UserSession.accessor.clear()
        activity.helper.clearRecentKeywords()
        Intent(activity, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("menu_view_type_name", null as String?)
        }.also(activity::startActivity)
    }
}
