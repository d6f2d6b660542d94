package singleselect

import androidx.recyclerview.widget.RecyclerView

/**
 * Posted to the list once the dialog is built: by then the list has its measured height, and the
 * sheet's collapsed height is set to it so the sheet opens showing the list.
 */
class SingleSelectPostFunction(
    private val dialog: SingleSelectBottomSheetDialog,
    private val list: RecyclerView,
) : Runnable {
    override fun run() {
        if (list.height > 0) {
            dialog.behavior.peekHeight = list.height
        }
    }
}
