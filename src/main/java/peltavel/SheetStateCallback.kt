/*
 * Cancels the owning dialog once its sheet reaches STATE_HIDDEN, so a swiped-away sheet also
 * closes the dialog. Slide progress is ignored.
 */
package peltavel

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SheetStateCallback(private val dialog: BottomSheetDialog) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dialog.cancel()
        }
    }
}
