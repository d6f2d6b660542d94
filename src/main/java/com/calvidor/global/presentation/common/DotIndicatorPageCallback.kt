/*
 * Marks selected only the dot whose index is the page position modulo pageCount; page 7 with 3
 * dots selects dot 1.
 */
package com.calvidor.global.presentation.common

import androidx.viewpager2.widget.ViewPager2

class DotIndicatorPageCallback(private val indicator: DotIndicator) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val newPosition = position % indicator.pageCount
        for ((i, dot) in indicator.dots.withIndex()) {
            dot.isSelected = i == newPosition
        }
    }
}
