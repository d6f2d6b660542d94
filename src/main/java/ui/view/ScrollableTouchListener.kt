package ui.view

import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import kotlin.jvm.internal.Ref

/**
 * Keeps the parent from intercepting touches once the text starts being dragged,
 * so the text can scroll inside a scrolling container.
 */
class ScrollableTouchListener(
    val moveState: Ref.BooleanRef,
    val editText: AppCompatEditText
) : View.OnTouchListener {

    /**
     * Always returns false, so the EditText still handles every event itself; this listener only
     * toggles whether the parent may intercept.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> moveState.element = false
            // Only the first move of a gesture asks the parent to stop intercepting, and later
            // moves skip the call.
            MotionEvent.ACTION_MOVE -> if (!moveState.element) {
                moveState.element = true
                editText.parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP -> {
                // Lets the parent intercept again once the finger lifts, so the next gesture
                // starts from default behaviour.
                editText.parent.requestDisallowInterceptTouchEvent(false)
                if (!moveState.element) {
                    moveState.element = false
                }
            }
            MotionEvent.ACTION_CANCEL -> moveState.element = false
            else -> Unit
        }
        return false
    }
}
