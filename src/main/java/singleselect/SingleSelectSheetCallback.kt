/*
 * Tracks bottom-sheet state changes for SingleSelectBottomSheetDialog, updating isExpanded,
 * scrolling to the top on collapse and cancelling the dialog once hidden.
 */
package singleselect

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SingleSelectSheetCallback(
    private val dialog: SingleSelectBottomSheetDialog,
    private val bottomSheetDialog: BottomSheetDialog,
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Any state other than EXPANDED, including dragging or settling, sets isExpanded to false.
        dialog.isExpanded = newState == BottomSheetBehavior.STATE_EXPANDED
        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED -> {
                dialog.binding.list.also {
                    it.scrollToPosition(0)
                }
            }
            BottomSheetBehavior.STATE_HIDDEN -> {
                // Uses cancel rather than dismiss, so the dialog's cancel handling also runs.
                bottomSheetDialog.cancel()
            }
        }
    }
}
