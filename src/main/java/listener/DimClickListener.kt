package listener

import android.view.View
import com.calvidor.global.R
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity
import com.calvidor.global.presentation.product.option.view.OptionHandlerBottomSheet

/**
 * Click on the dim view behind the option sheet. type picks the screen target is cast to: 5 is a
 * ProductDetailActivity, whose option sheet is closed.
 */
class DimClickListener(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            5 -> {
                val activity = target as ProductDetailActivity
                // A missing sheet leaves the click without effect.
                (activity.supportFragmentManager.findFragmentById(R.id.fragment_option_sheet) as? OptionHandlerBottomSheet)
                    ?.dismissSheet()
            }
        }
    }
}
