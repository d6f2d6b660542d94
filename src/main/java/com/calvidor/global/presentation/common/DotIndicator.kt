/*
 * Shows which ViewPager2 page is selected as a row of dots. setIndicator rebuilds one image view
 * per page, adding each to both the layout and the shared dots list. setViewPager moves one lazily
 * created page callback onto the given pager, and that callback reads pageCount and dots to set
 * each dot's selected state. detachViewPager undoes both steps. Dot size, side margins and
 * drawable are read from XML attributes once, during construction.
 */
package com.calvidor.global.presentation.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager2.widget.ViewPager2
import app.ui.ext.DimensionUtil
import com.calvidor.global.R

class DotIndicator : LinearLayoutCompat {
    private var viewPager: ViewPager2? = null
    /**
     * The callback uses this as the modulus for page positions, and setIndicator keeps it in step
     * with the dots list.
     */
    var pageCount = 0
    private var dotSize = 0
    private var dotMargin = 0
    private var dotDrawableRes = 0
    /**
     * DotIndicatorPageCallback toggles isSelected on each entry. The list is cleared wherever the
     * child views are removed, so the list and the children keep the same length.
     */
    val dots = mutableListOf<AppCompatImageView>()
    /**
     * A single instance serves for the view's life, so the same object registered on the old pager
     * can be unregistered from it.
     */
    private val changeCallback by lazy { DotIndicatorPageCallback(this) }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setAttribute(attrs)
    }

    private fun setAttribute(attrs: AttributeSet?) {
        // With null attrs, size, margin and drawable stay 0, so dots added later are 0 px square
        // with no image resource. The attribute defaults are 2dp margin, 6dp size and
        // selector_dot_indicator.
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.DotIndicator)
            dotMargin = ta.getDimension(R.styleable.DotIndicator_indi_dotMargin, DimensionUtil.dpToPx(context, 2f).toFloat()).toInt()
            dotSize = ta.getDimension(R.styleable.DotIndicator_indi_dotSize, DimensionUtil.dpToPx(context, 6f).toFloat()).toInt()
            dotDrawableRes = ta.getResourceId(R.styleable.DotIndicator_indi_dotDrawable, R.drawable.selector_dot_indicator)
            ta.recycle()
        }
    }

    fun detachViewPager() {
        viewPager?.unregisterOnPageChangeCallback(changeCallback)
        viewPager = null
        removeAllViews()
        dots.clear()
    }

    fun setIndicator(pageCount: Int) {
        this.pageCount = pageCount

        removeAllViews()
        dots.clear()

        // A count of 0 or 1 hides the view and leaves the dots list empty.
        if (this.pageCount <= 1) {
            // 1장 이하 일땐 표시 안함
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            for (i in 0 until this.pageCount) {
                val dot = AppCompatImageView(context)
                // Only the isSelected state set by the callback marks the current page, so this
                // drawable needs to look different when selected.
                dot.setImageResource(dotDrawableRes) //drawable
                addView(dot, dotSize, dotSize)
                // The as? cast leaves the margins unset if the params are of another type.
                // Otherwise each dot gets dotMargin on both sides, so neighbours sit 2 × dotMargin
                // apart (4dp by default).
                val lp: LinearLayout.LayoutParams? = dot.layoutParams as? LinearLayout.LayoutParams
                lp?.leftMargin = dotMargin
                lp?.rightMargin = dotMargin
                dot.layoutParams = lp
                dots.add(dot)
            }
        }
    }

    /**
     * Only registers the callback, after taking it off the pager set before. Dots come from
     * setIndicator.
     */
    fun setViewPager(viewPager: ViewPager2) {
        this.viewPager?.unregisterOnPageChangeCallback(changeCallback)
        this.viewPager = viewPager
        this.viewPager?.registerOnPageChangeCallback(changeCallback)
    }
}
