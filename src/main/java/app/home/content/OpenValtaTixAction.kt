/*
 * Starts ValtaTixActivity from the fragment's context, and does nothing when the fragment has no
 * context.
 */
package app.home.content

import com.calvidor.global.presentation.artist.following.view.ValtaTixActivity

class OpenValtaTixAction(
    private val fragment: HomeFragment
): () -> Unit {
    override fun invoke() {
        fragment.context?.let { ValtaTixActivity.start(it) }
    }
}
