package app.ui

import android.graphics.Rect
import android.view.ViewTreeObserver
import com.calvidor.global.common.util.KeyboardObserverUtil
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity

/**
 * source 0 means target is a KeyboardObserverUtil. Any other value casts target to
 * ProductDetailActivity and throws if it is not one.
 */
class GlobalLayoutListener(val target: Any, val source:Int) : ViewTreeObserver.OnGlobalLayoutListener{
    override fun onGlobalLayout() {
        when(source){
            0 -> with (target as KeyboardObserverUtil) {
                val maskRect = Rect()
                this.view?.getWindowVisibleDisplayFrame(maskRect)
                val maskHeight = maskRect.height()
                // attachedState 0 means there is no previous height yet, so the first pass only
                // records it.
                if (this.attachedState != 0) {
                    // A drop in visible height of more than 150 px counts as the keyboard showing,
                    // and a rise of more than 150 px as hiding. Smaller changes are ignored.
                    if (this.attachedState > maskHeight + 150) {
                        // Keyboard height is the view height below the visible frame, clamped to
                        // 0.
                        val keyboardH = Math.max(0, (view?.height ?: 0) - maskRect.bottom)
                        this.keyboardCallback(true, keyboardH)
                    } else if (this.attachedState + 150 < maskHeight) {
                        this.keyboardCallback(false, 0)
                    }
                }
                this.attachedState = maskHeight
            }
            else -> with(target as ProductDetailActivity){
                // Waits until the web content is taller than 1000, then detaches the listener held
                // as scrollListener.
                if (binding.webView.contentHeight > 1000) {
                    updateWebViewHeight()
                    productViewModel.state.eventInfoLoaded.set(true)
                    binding.webView.viewTreeObserver.removeOnGlobalLayoutListener(scrollListener)
                }
            }
        }
    }
}
