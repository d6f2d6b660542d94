/*
 * No-argument function object that, when invoked, starts ValtaTixActivity from the given artist
 * activity with a plain explicit intent.
 */
package app.artist

import android.content.Intent
import com.calvidor.global.presentation.artist.following.view.ValtaTixActivity
import com.calvidor.global.presentation.artist.home.view.ArtistActivity

class ValtaTixAction(private val activity: ArtistActivity) : () -> Unit {
	override fun invoke() {
		activity.startActivity(
				Intent(activity, ValtaTixActivity::class.java)
		)
	}
}
