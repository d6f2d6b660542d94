package app.home.content

import android.content.DialogInterface

class BottomSheetShowListener(
    private val sheet: MainEventBottomSheetDialog
) : DialogInterface.OnShowListener {

    /**
     * These behavior settings are applied again each time the dialog is shown.
     */
    override fun onShow(di: DialogInterface?) {
        sheet.behavior.apply {
            F(3)
            D(false)
        }
    }
}
