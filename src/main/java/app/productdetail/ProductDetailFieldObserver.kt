/*
 * A LiveData observer that reads Event.content directly rather than through
 * getContentIfNotHandled, and passes it to handleEvent.
 */
package app.productdetail

import androidx.lifecycle.Observer
import app.event.Event
import base.Event as ProductDetailState
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity

class ProductDetailFieldObserver<T>(
    private val activity: ProductDetailActivity,
) : Observer<T> {
    override fun onChanged(event: T) {
        // A null event or null content returns early. A non-null value that is not a
        // ProductDetailState makes the cast on the next line throw.
        val value = (event as Event<*>?)?.content ?: return
        activity.handleEvent(value as ProductDetailState)
    }
}
