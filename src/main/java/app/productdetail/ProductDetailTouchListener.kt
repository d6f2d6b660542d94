/*
 * Forwards touches on the web view to the activity's onTouchEvent. When two or more pointers are
 * down, it asks the web view's parents not to intercept, so multi-finger gestures stay with the
 * web view; with one pointer, interception is allowed again.
 */
package app.productdetail

import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity

class ProductDetailTouchListener(val activity: ProductDetailActivity, val webView: WebView) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        with(activity) {
            // When pointer id 0 is absent from the event, the activity's onTouchEvent receives the
            // event once here and once more at the return.
            if (event.findPointerIndex(0) == -1) {
                onTouchEvent(event)
            }
            if (event.pointerCount >= 2) {
                webView.requestDisallowInterceptTouchEvent(true)
            } else {
                webView.requestDisallowInterceptTouchEvent(false)
            }
            // The listener reports as consumed whatever the activity's onTouchEvent returns.
            return onTouchEvent(event)
        }
    }
}
