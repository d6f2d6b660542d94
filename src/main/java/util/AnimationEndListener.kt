package util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Runs onEnd once the view's animation ends, then detaches itself from the view's animator so a
 * later animation of the same view does not run it again.
 */
class AnimationEndListener(private val view: View, private val onEnd: () -> Unit) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        view.animate().setListener(null)
        onEnd()
    }
}
