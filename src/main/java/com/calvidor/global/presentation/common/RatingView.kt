/*
 * Shows a fractional star rating with two stacked rows from layout_star: a row of empty stars, and
 * a row of filled stars whose width is cut to the rating's share of the frame width. The
 * constructor reads attributes and fills both rows with starCount image views, then adds the
 * inflated layout back into this frame. setRating caps the value, then in a posted step resizes
 * the filled row using calculatedWidth. Touches go to TouchActionListener when interactive and are
 * swallowed otherwise. Data binding sets the rating and the change listener through the companion
 * adapters.
 */
package com.calvidor.global.presentation.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import app.ui.ext.DimensionUtil
import app.ui.ext.isTrue
import app.ui.listener.TouchActionListener
import com.calvidor.global.R
import app.databinding.FrameSplitBinding as LayoutStarBinding
import kotlin.math.max
import kotlin.math.min
import logging.Logger

class RatingView : FrameLayout {
    private var emptyStarRes = 0
    private var fillStarRes = 0
    private var starSize = 0
    private var starMargin = 0
    private var starCount = 0
    private var interactive = false
    var changedListener: ((rating: Float) -> Unit)? = null
        private set
    /**
     * setRating caps this at starCount; it does not raise values below zero.
     */
    private var rating = DEFAULT_VALUE.toFloat()
    private var minWidth = 0
    private val calculatedWidth: Int
        get() {
            val width = bindings.frame.width
            // Uses the larger of the first measured frame width and the current one, times the
            // rounded rating share. For example, rating 3.5 with 5 stars on a 200 px frame gives
            // 0.7 × 200 = 140 px.
            val frameWidth = max(minWidth, width)
            return try {
                // 비율에 1000 을 곱해 반올림하고 다시 1000 으로 나누어 소수점 셋째 자리까지 맞춤
                (frameWidth * (Math.round(rating / starCount * 1000f) / 1000f)).toInt()
            } catch (e: Exception) {
                Logger.logError(e)
                0
            }
        }
    private var ratingStep = 0f
    private val bindings: LayoutStarBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val inflater = LayoutInflater.from(context)
        bindings = DataBindingUtil.inflate(inflater, R.layout.layout_star, this, true)
        // These defaults are set before setAttribute, so with null attrs the view still gets 5
        // stars, a 0.5 step and interactive mode. Size, margin and drawables stay 0 in that case,
        // and no touch listener is set.
        starCount = DEFAULT_VALUE_STAR
        ratingStep = DEFAULT_VALUE_STEP
        interactive = true
        setAttribute(attrs)
        // Inflating with attachToRoot true put the layout inside this frame. It is taken out here
        // and added back once both rows are filled.
        removeAllViews()
        if (this.starCount < 1) {
            // 입력 값이 1 미만인 경우 별 안보이게 한다
            visibility = View.GONE
        } else {
            for (i in 0 until this.starCount) {
                // 빈 별
                AppCompatImageView(context).apply {
                    setImageResource(emptyStarRes)
                    bindings.starEmpty.addView(this, starSize, starSize)
                    // Just after addView, childCount is i + 1, which equals starCount only for the
                    // last star. So every star but the last gets starMargin on its right, and n
                    // stars have n − 1 gaps.
                    if (bindings.starEmpty.childCount != this@RatingView.starCount) {
                        setLayoutParams(this)
                    }
                }

                // 채워진 별
                AppCompatImageView(context).apply {
                    setImageResource(fillStarRes)
                    bindings.starFill.addView(this, starSize, starSize)
                    if (bindings.starFill.childCount != this@RatingView.starCount) {
                        setLayoutParams(this)
                    }
                }
            }
            setRating(DEFAULT_VALUE.toFloat())
        }
        addView(bindings.root)
        // The posted block runs after the first layout pass. It records the frame's width then, so
        // calculatedWidth does not go below that width once it is set.
        bindings.frame.post {
            minWidth = bindings.frame.width
        }
    }

    private fun setAttribute(attrs: AttributeSet?) {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.RatingView)
            starCount = ta.getInt(R.styleable.RatingView_star_number, DEFAULT_VALUE_STAR)
            ratingStep = ta.getFloat(R.styleable.RatingView_rating_step, DEFAULT_VALUE_STEP)
            starSize = ta.getDimension(R.styleable.RatingView_star_size, DimensionUtil.dpToPx(context, 14f).toFloat()).toInt()
            interactive = isTrue(ta.getBoolean(R.styleable.RatingView_star_interactive, true))
            starMargin = ta.getDimension(R.styleable.RatingView_star_margin, DimensionUtil.dpToPx(context, 0f).toFloat()).toInt()
            fillStarRes = ta.getResourceId(R.styleable.RatingView_star_fill_drawable, R.drawable.ic_star_fill_p5)
            emptyStarRes = ta.getResourceId(R.styleable.RatingView_star_empty_drawable, R.drawable.ic_star_empty_p5)
            if (!interactive) {
                // Returning true consumes every touch, so a non-interactive view never reacts.
                setOnTouchListener { _, _ -> true }
            } else {
                setOnTouchListener(TouchActionListener(this, 1))
            }
            ta.recycle()
        }
    }

    private fun setLayoutParams(view: View) {
        val lp = view.layoutParams as? LinearLayout.LayoutParams
        lp?.rightMargin = starMargin
        view.layoutParams = lp
    }

    fun setRating(value: Float?) {
        // Null counts as 0. The resize is posted so that it runs once the frame has a measured
        // width. It reads rating when it runs, so the last value set before it runs wins.
        this.rating = min(value ?: 0f, this.starCount.toFloat())
        with(bindings.starFill) {
            post {
                val params = layoutParams
                params.width = calculatedWidth
                layoutParams = params
            }
        }
    }

    fun getRatingValue(): Float {
        return rating
    }

    /**
     * Nothing in this class calls this when setRating runs; the listener only fires through this
     * method or notifyRatingChanged.
     */
    fun dispatchRatingChanged(value: Float) {
        changedListener?.invoke(value)
    }

    /** The names TouchActionListener reads: the step a touch snaps to, the top rating, and the notify. */
    val stepSize: Float get() = ratingStep
    val maxRating: Int get() = starCount
    fun notifyRatingChanged(value: Float) = dispatchRatingChanged(value)

    companion object {
        private const val DEFAULT_VALUE = 0
        private const val DEFAULT_VALUE_STAR = 5
        private const val DEFAULT_VALUE_STEP = 0.5f

        @JvmStatic
        @BindingAdapter("app:setData")
        fun RatingView.applyRating(value: Float?) {
            setRating(value)
        }

        @JvmStatic
        @BindingAdapter("rating_listener")
        fun setOnRatingChangedListener(view: RatingView, function: ((rating: Float) -> Unit)?) {
            view.changedListener = function
        }
    }
}

/** layout_star's two rows of stars: the empty ones, and the filled ones clipped to the rating. */
private val LayoutStarBinding.starEmpty get() = leftPanel
private val LayoutStarBinding.starFill get() = rightPanel
