/*
 * Configures a bottom sheet once its dialog is shown, chosen by kind. Kind 0 attaches
 * SingleSelectSheetCallback to the dialog's behavior; other kinds resize the standard sheet
 * container to full height and open it expanded.
 */
package singleselect

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import app.photoreview.detail2.PhotoReviewDetailSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calvidor.global.R

// Kind 0 serves a SingleSelectBottomSheetDialog, any other kind a PhotoReviewDetailSheet.
class SingleSelectShowListener(
    private val owner: Any,
    private val kind: Int,
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        when (kind) {
            0 -> {
                val dialog = owner as SingleSelectBottomSheetDialog
                val bottomSheetDialog = di as BottomSheetDialog

                val callback = SingleSelectSheetCallback(dialog, bottomSheetDialog)
                bottomSheetDialog.behavior.addBottomSheetCallback(callback)
            }
            else -> {
                owner as PhotoReviewDetailSheet
                val bottomSheet =
                    (di as BottomSheetDialog).findViewById<View>(
                        R.id.design_bottom_sheet
                    )
                // If the container view is absent, the sheet is left unchanged.
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    // Reassigning layoutParams, not only changing height, makes the view request a
                    // new layout with the full-height value.
                    with(bottomSheet.layoutParams) {
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                        bottomSheet.layoutParams = this
                    }
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // skipCollapsed together with isHideable makes a downward drag go straight
                    // from expanded to hidden.
                    behavior.skipCollapsed = true
                    behavior.isHideable = true
                }
            }
        }
    }
}
