/*
 * Pads the sheet's bottom by the given height when hidden is true, and sets the padding to zero
 * otherwise.
 */
package bn

import com.calvidor.global.presentation.product.option.view.OptionHandlerBottomSheet

class SheetHeightHandler(private val sheet: OptionHandlerBottomSheet) : (Boolean, Int) -> Unit {

    override fun invoke(hidden: Boolean, height: Int) {
        sheet.apply {
            if (hidden) applyBottomPadding(height) else applyBottomPadding(0)
        }
    }
}
