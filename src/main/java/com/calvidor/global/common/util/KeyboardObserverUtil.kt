/*
 * Reports soft-keyboard visibility by watching global layout passes on a view and comparing the
 * window's visible frame with the root view height. init registers both the lifecycle observer and
 * the layout listener. onDestroy unregisters the listener and drops both references, so any later
 * pass returns early.
 */
package com.calvidor.global.common.util

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class KeyboardObserverUtil(
        view: View?,
        lifecycleOwner: LifecycleOwner,
        val keyboardCallback: (visible: Boolean, heightDiff: Int) -> Unit
) : DefaultLifecycleObserver {
    /**
     * Holds the last bottom inset reported; starting at 0 means no callback fires until the inset
     * first differs from 0.
     */
    var attachedState = 0
    var view: View? = view
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener?

    init {
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val decorView: View = this.view ?: return@OnGlobalLayoutListener
            val hitRect = Rect()
            decorView.getWindowVisibleDisplayFrame(hitRect)
            val windowHeight = decorView.rootView.height
            val bottomInset = windowHeight - hitRect.bottom
            // Open means the hidden strip exceeds a quarter of the window: a root of 2000 and a
            // visible bottom of 1200 give an inset of 800, which is over 500.
            val isOpened = bottomInset > windowHeight / 4
            // 키보드 높이가 바뀐 경우에만 콜백 호출
            if (bottomInset != attachedState) {
                attachedState = bottomInset
                keyboardCallback.invoke(isOpened, bottomInset)
            }
        }
        lifecycleOwner.lifecycle.addObserver(this)
        this.view?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        this.view?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        view = null
        layoutListener = null
    }
}
