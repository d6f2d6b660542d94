/*
 * A LiveData observer that forwards only content not yet taken, through getContentIfNotHandled, to
 * the activity's handleEvent.
 */
package app.productdetail

import androidx.lifecycle.Observer
import app.event.Event
import base.Event as ProductDetailState
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity

class ProductDetailResultObserver<T>(
    private val activity: ProductDetailActivity,
) : Observer<T> {
    override fun onChanged(event: T) {
        // A null event, or content already handled, makes this return without calling handleEvent.
        val value = (event as Event<*>?)?.getContentIfNotHandled() ?: return
        activity.handleEvent(value as ProductDetailState)
    }
}
