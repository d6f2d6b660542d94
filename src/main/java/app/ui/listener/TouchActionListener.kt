/*
 * Handles touches for two targets chosen by kind. Kind 0 flips a toggle when the finger lifts,
 * clearing its dirty flag first, and returns false so the event keeps propagating. Any other kind
 * turns horizontal drags over a rating view into a rating snapped to the view's step and capped at
 * its maximum, and consumes every event.
 */
package app.ui.listener

import android.view.MotionEvent
import android.view.View
import com.calvidor.global.presentation.common.RatingView

class TouchActionListener(private val target: Any, private val kind: Int) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return when (kind) {
            0 -> {
                val delegate = target as TouchStateDelegate
                if (event.action == MotionEvent.ACTION_UP) {
                    if (delegate.isDirty()) {
                        delegate.dirty = false
                    }
                    delegate.toggle()
                    delegate.refresh()
                }
                false
            }
            else -> {
                val ratingView = target as RatingView
                if (event.action == MotionEvent.ACTION_MOVE) {
                    // Touches left of the view set the rating to zero, and touches right of it set
                    // the maximum.
                    if (event.rawX >= view.left && event.rawX <= view.right) {
                        // Rating from the horizontal touch offset, rounded to one decimal
                        var rating = Math.round((event.rawX - view.left) / 100 * 10) / 10.0f
                        try {
                            val step = ratingView.stepSize
                            // Example: an offset of 250 gives 2.5; with step 0.5 it stays 2.5,
                            // with step 1 it snaps down to 2.0, and both are then capped at
                            // maxRating.
                            rating = if (step > 0.0f && rating % step == 0.0f) {
                                Math.min(ratingView.maxRating.toFloat(), rating)
                            } else {
                                // Snap down to the nearest step
                                Math.min(ratingView.maxRating.toFloat(), rating - rating % step)
                            }
                        } catch (e: Exception) {
                            // Keep the unsnapped rating
                        }
                        // A rating is applied and reported to listeners only if it is within the
                        // maximum.
                        if (ratingView.maxRating.toFloat() >= rating) {
                            ratingView.setRating(rating)
                            ratingView.notifyRatingChanged(rating)
                        }
                    } else if (event.rawX < view.left) {
                        ratingView.setRating(0.0f)
                        ratingView.notifyRatingChanged(0.0f)
                    } else if (event.rawX > view.right) {
                        ratingView.setRating(ratingView.maxRating.toFloat())
                        ratingView.notifyRatingChanged(ratingView.maxRating.toFloat())
                    }
                }
                true
            }
        }
    }
}
