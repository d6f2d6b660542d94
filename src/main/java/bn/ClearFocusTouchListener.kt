/*
 * On each touch down, clears the edit text's focus, then returns false so the touch is not
 * consumed.
 */
package bn

import android.view.MotionEvent
import android.view.View
import app.databinding.FragmentProductOptionBinding

class ClearFocusTouchListener(private val binding: FragmentProductOptionBinding) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            binding.editText.clearFocus()
        }
        return false
    }
}
