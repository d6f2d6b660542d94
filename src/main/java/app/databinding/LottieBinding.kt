/*
 * Binds an animation container's visibility and an animation view's size from two nullable values
 * through a three-bit dirty mask. The setters mark 0x1 (boolean) or 0x2 (float) and request a
 * rebind; executeBindings clears the mask and applies only the marked parts. No observables are
 * registered, so changes arrive only through the setters.
 */
package app.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieAnimationView
import com.calvidor.global.R
import ui.view.setShownOrGone

class LottieBinding(
    bindingComponent: DataBindingComponent?,
    root: View
) : ButtonFooterBinding(bindingComponent, root) {
    /**
     * Bits: 0x1 boolean, 0x2 float, 0x4 full invalidation; starts at -1 until init calls
     * invalidateAll.
     */
    var mDirtyFlags = -1L
    val animationRoot: ConstraintLayout
    val animationView: LottieAnimationView

    init {
        // Two slots with no included layouts or extra ids: 0 the root container, 1 the animation
        // view.
        val bindings = ViewDataBinding.mapBindings(
            bindingComponent, root, 2, null, null
        )
        animationRoot = bindings[0] as ConstraintLayout
        animationRoot.setTag(null)
        animationView = bindings[1] as LottieAnimationView
        animationView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun setFloatValue(floatValue: Float?) {
        this.floatValue = floatValue
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    override fun setBooleanValue(booleanValue: Boolean?) {
        this.booleanValue = booleanValue
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val booleanValue = this.booleanValue
        val floatValue = this.floatValue
        // Both masks include the full-invalidation bit 0x4, so a fresh binding applies both
        // values.
        val flagFloatValue = dirtyFlags and 0x6L != 0L
        val flagBooleanValue = dirtyFlags and 0x5L != 0L
        if (flagBooleanValue) {
            animationRoot.setShownOrGone(booleanValue)
        }
        if (flagFloatValue) {
            // Square size: the float value is used as both width and height
            val view: View = animationView
            // toInt truncates, so 48.7f gives a 48 by 48 view; a null value leaves the current
            // size in place.
            val size: Int? = floatValue?.toInt()
            if (size != null) {
                val layoutParams = view.layoutParams
                layoutParams.height = size
                layoutParams.width = size
                // Reassigning the params makes the view request a new layout; changing their
                // fields alone would not.
                view.layoutParams = layoutParams
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun invalidateAll() {
        // Replaces any pending bits, since 0x4 alone selects both branches.
        synchronized(this) { mDirtyFlags = 0x4L }
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Nothing is registered for observation, so there is no change to handle.
        return false
    }
}
