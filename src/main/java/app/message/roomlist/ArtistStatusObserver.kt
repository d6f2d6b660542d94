/*
 * Reacts to one-shot item events from the message room list. Selecting a room either opens that
 * artist's message detail screen or, if the artist was removed, shows a short snackbar instead.
 * The None state sends a user with no stored user id to the login screen. Each event is read
 * through getContentIfNotHandled, so a value delivered again does nothing.
 */
package app.message.roomlist

import android.content.Intent
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import event.EventEntity
import com.google.android.material.snackbar.Snackbar
import com.calvidor.global.R
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.login.view.LoginActivity
import com.calvidor.global.presentation.message.detail.view.MessageDetailActivity
import com.calvidor.global.presentation.message.home.view.RenraViaActivity
import app.event.Event
import app.viewstate.ItemState

class ArtistStatusObserver<T>(val activity: RenraViaActivity) : Observer<T> {

    /**
     * A null value is ignored; any other value is cast to Event, so a value of another type
     * throws.
     */
    override fun onChanged(value: T) {

        (value as Event<*>?)?.getContentIfNotHandled()?.let { content ->
            val state = content as EventEntity

            if (state is ItemState.Selected) {
                state.viewModel.apply {
                    if (artistRemoved) {
                        Snackbar.make(
                            activity.binding.root,
                            activity.getString(R.string.this_artist_is_no_longer_available_dot),
                            Snackbar.LENGTH_SHORT
                        ).apply {
                            // Clears any anchor so the snackbar keeps its default position.
                            setAnchorView(null as android.view.View?)
                            setBackgroundTint(ContextCompat.getColor(activity, R.color.gray_333))
                            // The safe call skips the font padding change if the snackbar has no
                            // view with that id.
                            view.findViewById<TextView>(R.id.snackbar_text)?.includeFontPadding =
                                false
                            show()
                        }
                    } else MessageDetailActivity.start(activity, artistId)
                }
            } else if (state is ItemState.None) {
                // Creates and stores a UserSession when none exists yet, so later readers of
                // UserSession.instance share this one.
                var session = UserSession.instance
                if (session == null) {
                    session = UserSession()
                    UserSession.instance = session
                }
                // A null user id counts as signed out and opens LoginActivity; with a user id
                // nothing happens.
                if (session.loadUserId() == null) activity.run {
                    startActivity(Intent(this, LoginActivity::class.java))
                }
            }
        }
    }
}
