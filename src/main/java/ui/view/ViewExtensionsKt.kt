@file:JvmName("ViewExtensionsKt")

package ui.view

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import app.image.CornerRadiusTransform
import app.ui.GridCellSpacingDecoration
import app.ui.GridSpacingDecoration
import app.ui.LinearSpacingDecoration
import app.ui.SpacingItemDecoration
import app.ui.ext.DimensionUtil
import app.ui.ext.isTrue
import app.ui.ext.setVisibleOrGone
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestOptions
import java.util.Locale
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * Adds spacing between grid items unless the list already has a decoration.
 */
fun addGridSpacing(
    view: RecyclerView,
    spacing: Float,
    includeEdge: Int?
) {
    // Any existing decoration, of any type, makes this a no-op, so binding the same list again
    // never stacks spacing.
    if (view.itemDecorationCount > 0) return
    // Null and 0 both mean no edge spacing, and any other value, such as 1 or -1, turns it on.
    val addEdge = (includeEdge ?: 0) != 0
    // Throws if the list has no layout manager or one that is not a GridLayoutManager.
    val layoutManager = view.layoutManager as GridLayoutManager
    val spanCount = layoutManager.spanCount

    // Builds the decoration with the resolved span count
    val decoration = GridSpacingDecoration(
        spanCount,
        spacing.toInt(),
        addEdge,
        includeEdge
    )
    view.addItemDecoration(decoration)
}

/**
 * Adds edge spacing unless the list already has a decoration.
 */
fun addEdgeSpacing(
    view: RecyclerView,
    spacing: Float,
    orientation: Float?
) {
    if (view.itemDecorationCount > 0) return

    // Spacing is truncated, not rounded: 7.9f becomes 7. A null orientation falls back to 0.
    val decoration = LinearSpacingDecoration(
        spacing = spacing.toInt(),
        edgeSpacing = orientation?.toInt() ?: 0
    )
    view.addItemDecoration(decoration)
}

/**
 * Adds half edge spacing unless the list already has a decoration.
 */
fun addHalfEdgeSpacing(
    view: RecyclerView,
    spacing: Float,
    orientation: Float?
) {
    if (view.itemDecorationCount > 0) return

    val decoration = SpacingItemDecoration(
        spacing = spacing.toInt(),
        headerSpacing = orientation?.toInt() ?: 0
    )
    view.addItemDecoration(decoration)
}

/**
 * Adds row and column spacing unless the list already has a decoration.
 */
fun addSpacing(
    view: RecyclerView,
    rowSpace: Float,
    columnSpace: Float
) {
    if (view.itemDecorationCount > 0) return

    val decoration = GridCellSpacingDecoration(
        spacing = rowSpace.toInt(),
        topSpacing = columnSpace.toInt()
    )

    view.addItemDecoration(decoration)
}

/**
 * Loads an image with Glide, applying the given scale type or, with transition set,
 * the transformation used for it.
 */
fun ImageView.loadImage(
    image: String?,
    transformation: String?,
    placeHolder: Drawable?,
    errorPlaceHolder: Drawable?,
    transition: Boolean
) {
    var requestManager: RequestManager? = null
    // Glide.with can throw, for example for a destroyed activity. The exception is handed on and
    // the view is left unchanged.
    try {
        requestManager = Glide.with(this)
    } catch (e: Exception) {
        Timber.e(e)
    }

    requestManager?.let { manager ->

        var glideRequest = manager.asDrawable().load(image)
        if (glideRequest != null) {

            // A null builder here ends the load without touching the view.
            glideRequest = glideRequest.placeholder(placeHolder) as RequestBuilder<Drawable>? ?: return@let

            glideRequest = glideRequest.error(errorPlaceHolder) as RequestBuilder<Drawable>? ?: return@let

            // With transition set, the transformation argument is ignored.
            if (transition) {
                glideRequest
                    .circleCrop()

            } else {

                // Matched against lower-cased scale type names such as "center_crop". Any other
                // value, null included, loads with no scale transformation.
                when (transformation) {

                    ImageView.ScaleType.CENTER_CROP.name.lowercase(Locale.getDefault()) -> glideRequest
                        .centerCrop()

                    ImageView.ScaleType.CENTER_INSIDE.name.lowercase(Locale.getDefault()) -> glideRequest
                        .centerInside()

                    ImageView.ScaleType.FIT_CENTER.name.lowercase(Locale.getDefault()) -> glideRequest
                        .fitCenter()
                }
            }

            glideRequest.into(this)
        }
    }
}

/**
 * Loads an image with Glide using the given scale type and rounded corners,
 * either one radius for all corners or one per corner.
 */
fun ImageView.loadRoundedImage(
    image: String?,
    transformation: String?,
    placeHolder: Drawable?,
    errorPlaceHolder: Drawable?,
    corners: Int?,
    cornerTL: Int?,
    cornerTR: Int?,
    cornerBL: Int?
) {
    var requestManager: RequestManager? = null
    try {
        requestManager = Glide.with(this)
    } catch (e: Exception) {
        Timber.e(e)
    }

    requestManager?.let { manager ->

        var glideRequest = manager.asDrawable().load(image)
        if (glideRequest != null) {

            glideRequest = glideRequest.placeholder(placeHolder) as RequestBuilder<Drawable>? ?: return@let

            glideRequest = glideRequest.error(errorPlaceHolder) as RequestBuilder<Drawable>? ?: return@let

            // An unknown or null transformation falls back to the same mode as center crop.
            val mode = when (transformation) {
                ImageView.ScaleType.CENTER_CROP.name.lowercase(Locale.getDefault()) -> CenterCrop()
                ImageView.ScaleType.CENTER_INSIDE.name.lowercase(Locale.getDefault()) -> CenterInside()
                ImageView.ScaleType.FIT_CENTER.name.lowercase(Locale.getDefault()) -> FitCenter()
                else -> CenterCrop()
            }

            // A positive corners value rounds all four corners and overrides the per-corner
            // values. Otherwise each corner uses its own value, with null meaning 0.
            glideRequest.apply(if ((corners ?: 0) > 0) {
                RequestOptions()
                    .transform(
                        mode,
                        CornerRadiusTransform(
                            DimensionUtil.dpToPx(this.context, corners ?: 0),
                            CornerRadiusTransform.CornerType.ALL
                        )
                    )
            } else {
                RequestOptions()
                    .transform(
                        mode,
                        CornerRadiusTransform(
                            DimensionUtil.dpToPx(this.context, cornerTR ?: 0),
                            CornerRadiusTransform.CornerType.TOP_RIGHT
                        ),
                        CornerRadiusTransform(
                            DimensionUtil.dpToPx(this.context, cornerTL ?: 0),
                            CornerRadiusTransform.CornerType.TOP_LEFT
                        ),
                        CornerRadiusTransform(
                            DimensionUtil.dpToPx(this.context, cornerBL ?: 0),
                            CornerRadiusTransform.CornerType.BOTTOM_LEFT
                        ),
                        CornerRadiusTransform(
                            DimensionUtil.dpToPx(this.context, 0),
                            CornerRadiusTransform.CornerType.BOTTOM_RIGHT
                        )
                    )
            }).into(this)
        }
    }
}

/**
 * Animates the rotation from start to end unless the view is already at end.
 */
fun View.animateRotation(start: Float?, end: Float?) {
    if (start != null && end != null) {
        // Skips the animation when the view already sits at end, so repeated binds do not replay
        // it. When it does run, the view first jumps to start.
        if (this.rotation == end) return
        val rotationAnimator = ObjectAnimator.ofFloat(this, View.ROTATION, start, end)
        rotationAnimator.interpolator = FastOutSlowInInterpolator()
        rotationAnimator.start()
    }
}

/**
 * Sets the height in dp.
 */
fun View.setHeightDp(dp: Int?) {
    if (dp != null) {
        // A null dp leaves the size alone. Assigning the params back makes the view request a new
        // layout, which changing the field alone would not.
        val layoutParams = layoutParams
        layoutParams.height = DimensionUtil.dpToPx(context, dp)
        this.layoutParams = layoutParams
    }
}

/**
 * Sets the height in dp.
 */
fun View.setHeight(dp: Float?) = setHeightDp(dp?.toInt())

/**
 * Sets the width in dp.
 */
fun View.setWidthDp(dp: Int?) {
    if (dp != null) {
        val layoutParams = layoutParams
        layoutParams.width = DimensionUtil.dpToPx(context, dp)
        this.layoutParams = layoutParams
    }
}

/**
 * Sets the width in dp.
 */
fun View.setWidth(dp: Float?) = setWidthDp(dp?.toInt())

/**
 * Shows the view for true and hides it (gone) for false; a null value leaves the visibility unchanged.
 */
fun View.setShownOrGone(shown: Boolean?) {
    if (shown != null) {
        setVisibleOrGone(shown)
    }
}

@SuppressLint("ClickableViewAccessibility")
fun AppCompatEditText.setupScrollableTouch() {
    val enabled: Boolean? = true
    // Each EditText gets its own move state, so gestures on different fields do not share it.
    val moveState = Ref.BooleanRef()
    if (enabled.isTrue()) {
        setOnTouchListener(ScrollableTouchListener(moveState, this))
    }
}

fun View.setHiddenVisibility(isHidden: Boolean?) {
    if (isHidden != null) {
        // Writes only when the state differs. A GONE view becomes VISIBLE for false and INVISIBLE
        // for true.
        if (visibility != (if (isHidden) View.INVISIBLE else View.VISIBLE)) {
            visibility = if (isHidden) View.INVISIBLE else View.VISIBLE
        }
    }
}

fun View.setActivatedState(activated: Boolean) {
    isActivated = activated
}

fun Toolbar.setBackNavigation() {
    setNavigationOnClickListener(ToolbarListeners.backClickListener)
}

/**
 * Smooth scroll recyclerview
 */
fun smoothScrollToPosition(recyclerView: RecyclerView, position: Int) {
    // -1 is the list's no-position value, so nothing is scrolled.
    if (position == -1) return

    val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
        override fun getVerticalSnapPreference() = -1
    }.apply {
        targetPosition = position
    }

    // Without a layout manager nothing happens.
    recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
}

/**
 * Sets the color of the refresh indicator.
 */
fun SwipeRefreshLayout.setRefreshColor(
    color: Int?
) {
    // A null color keeps the current scheme.
    color?.let {
        setColorSchemeColors(it)
    }
}

fun ViewPager2.disableOverScroll() {
    try {
        // ViewPager2 holds its pages in an inner RecyclerView as its first child. If that cast
        // fails, or anything throws, overscroll stays as it was.
        val recyclerView = getChildAt(0) as? RecyclerView
        recyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
    } catch (_: Exception) {}
}

/** Shows the view when visible, else hides it (gone); the name the bindings use. */
fun View.setVisible(visible: Boolean) = setVisibleOrGone(visible)

/** The same as [setVisible]. */
fun View.setVisibleIf(visible: Boolean) = setVisibleOrGone(visible)

/** Hides the view (gone) when gone, else shows it. */
fun View.setGone(gone: Boolean) = setVisibleOrGone(!gone)

/** The same as [setGone]. */
fun View.setGoneIf(gone: Boolean) = setVisibleOrGone(!gone)

/** Sets the layout width in pixels. */
fun View.setLayoutWidth(size: Float) {
    val params = layoutParams
    params.width = size.toInt()
    layoutParams = params
}

/** Sets the layout height in pixels. */
fun View.setLayoutHeight(size: Float) {
    val params = layoutParams
    params.height = size.toInt()
    layoutParams = params
}

/** Item spacing of a list, with edge spacing when given: see [addEdgeSpacing]. */
fun setItemSpacing(view: RecyclerView, spacing: Float, edgeSpacing: Float?) = addEdgeSpacing(view, spacing, edgeSpacing)

/** The same as [setItemSpacing]. */
fun addItemSpacing(view: RecyclerView, spacing: Float, edgeSpacing: Float?) = addEdgeSpacing(view, spacing, edgeSpacing)

/** Makes the toolbar's navigation icon go back: see [setBackNavigation]. */
fun Toolbar.setupToolbar() = setBackNavigation()

/** The same as [setupToolbar]. */
fun Toolbar.bindToolbar() = setBackNavigation()

/** Loads an image with rounded corners: see [loadRoundedImage]. */
fun ImageView.loadImageWithOptions(
    image: String?,
    transformation: String?,
    placeHolder: Drawable?,
    errorPlaceHolder: Drawable?,
    corners: Int?,
    cornerTL: Int?,
    cornerTR: Int?,
    cornerBL: Int?
) = loadRoundedImage(image, transformation, placeHolder, errorPlaceHolder, corners, cornerTL, cornerTR, cornerBL)
