/*
 * Collapses the option sheet when invoked, and does nothing if the sheet's bottomSheetBehavior is
 * null.
 */
package bn

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calvidor.global.presentation.product.option.view.OptionHandlerBottomSheet

class CollapseSheetAction(private val sheet: OptionHandlerBottomSheet) : () -> Unit {

    override fun invoke() {
        sheet.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
