/*
 * When the dialog is shown, forces the sheet's behavior to fully expanded and turns off dragging,
 * so the sheet cannot be dragged down.
 */
package app.home.content

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetShowListener(
    private val sheet: MainEventBottomSheetDialog
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        sheet.behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }
    }
}
