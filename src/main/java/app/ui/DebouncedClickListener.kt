/*
 * Click listener that drops clicks arriving within debounceMillis of the last accepted click and
 * forwards the rest, view included, to listener.
 */
package app.ui

import android.os.SystemClock
import android.view.View

/**
 * 클릭 디바운싱을 위한 클래스
 */
class DebouncedClickListener(
    val listener: (View) -> Unit,
    val debounceMillis: Long = 500L
) : View.OnClickListener {
    var lastClickTime: Long = 0

    override fun onClick(p0: View?) {
        val currentTime = SystemClock.elapsedRealtime()
        // The window runs from the last accepted click: with 500 ms, clicks at 1000, 1300 and 1500
        // ms run only the first and third.
        if (currentTime - lastClickTime >= debounceMillis) {
            lastClickTime = currentTime
            // 뷰가 null이어도 그대로 리스너에 전달
            @Suppress("UNCHECKED_CAST")
            val nullableListener = listener as (View?) -> Unit
            nullableListener(p0)
        }
    }
}
