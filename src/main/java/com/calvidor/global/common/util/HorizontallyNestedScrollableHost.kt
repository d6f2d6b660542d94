/*
 * Hosts a horizontally scrolling child inside a parent that scrolls on its own, deciding per
 * gesture whether the parent may intercept touches. On a down event it blocks the parent. Once
 * movement passes the touch slop, a mostly vertical move releases the parent and a horizontal one
 * keeps it blocked.
 */
package com.calvidor.global.common.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class HorizontallyNestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : FrameLayout(context, attr) {

    private var initialX = 0f
    private var initialY = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when(ev.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = ev.x
                initialY = ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - initialX
                val dy = ev.y - initialY
                val scaledDx = abs(dx) * 1.0f
                // Halving dy means a move must travel twice as far vertically as horizontally to
                // count as vertical: dx 20 and dy 30 give 20 against 15, so the child keeps the
                // gesture.
                val scaledDy = abs(dy) * 0.5f

                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    if (scaledDy > scaledDx) {
                        // 수직 제스처라면 부모 뷰가 인터셉트하게 함
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // 수평 제스처라면 현재 뷰가 인터셉트하게 함
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
        }
        // The host only steers the parent and leaves its own interception to FrameLayout.
        return super.onInterceptTouchEvent(ev)
    }
}
