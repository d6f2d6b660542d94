package app.ui

import android.view.View

/**
 * 클릭 액션을 처리하는 핸들러 클래스
 */
class ClickActionHandler(
    val onClick: (() -> Unit)?
) : (View?) -> Unit {
    /**
     * The view argument is ignored, and a null onClick makes this a no-op.
     */
    override fun invoke(p1: View?) {
        onClick?.invoke()
    }
}
