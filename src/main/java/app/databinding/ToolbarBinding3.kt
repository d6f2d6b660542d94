/*
 * Binds a toolbar made of several root views to a ToolbarState. title.text fills titleView,
 * title.expanded picks an up or down arrow at the title's end, and taps on the icon and the title
 * become close and title-click events. Dirty bits 1 and 2 come from the two observables through
 * onFieldChange, bit 4 from setViewModel and bit 8 from invalidateAll. executeBindings clears
 * these bits and updates only what they touch, and the ids carried by the two ClickListener fields
 * let onClick tell the clicks apart.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.ClickListener
import com.calvidor.global.R
import toolbarevent.MediaEvents
import toolbarstate.ActionType
import app.toolbar.ToolbarState

class ToolbarBinding3 : ToolbarBinding2, ClickListener.ClickHandler {
    // Bit set of the bindings that still have to be rebound
    private var mDirtyFlags: Long

    /**
     * onClick receives the id given here: 2 for the title and 1 for the close icon.
     */
    private val mTitleClickCallback: ClickListener = ClickListener(this, 2)

    private val mCloseClickCallback: ClickListener = ClickListener(this, 1)

    /**
     * There are several root views, each tagged with this binding below; mapBindings fills three
     * slots: toolbar, icon and title.
     */
    constructor(component: DataBindingComponent?, views: Array<View>) : this(component, views, ViewDataBinding.mapBindings(component, views, 3, null, null))

    /**
     * views[0] serves as the root passed to the base class.
     */
    private constructor(component: DataBindingComponent?, views: Array<View>, bindings: Array<Any?>) : super(component, views[0], bindings.get(1) as AppCompatImageView, bindings.get(0) as Toolbar, bindings.get(2) as AppCompatTextView) {
        this.mDirtyFlags = -1L
        this.iconView.setTag(null as Any?)
        this.toolbar.setTag(null as Any?)
        this.titleView.setTag(null as Any?)
        for (view in views) {
            view.setTag(R.id.dataBinding, this as Any?)
        }
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var expanded: ObservableBoolean? = null
        var drawable: Drawable? = null
        var textString: String? = null
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val model = viewModel
        // Mask 13 is the text bit plus the model and full-rebind bits, and 14 is the expanded bit
        // plus the same two. Example: toggling only expanded gives dirtyFlags 2, so 2 and 14 is
        // nonzero and the arrow is reloaded, while 2 and 13 is zero and the title text is left
        // alone.
        if (dirtyFlags and 15L != 0L) {
            val value3 = model?.title
            if (dirtyFlags and 13L != 0L) {
                val value2 = value3?.text
                updateRegistration(0, value2)
                if (value2 != null) {
                    textString = value2.get()
                }
            }
            if (dirtyFlags and 14L != 0L) {
                if (value3 != null) {
                    expanded = value3.expanded
                }
                updateRegistration(1, expanded)
                val value4: Boolean
                // A null expanded counts as collapsed and shows the down arrow.
                if (expanded != null) {
                    value4 = expanded.get()
                } else {
                    value4 = false
                }
                if (dirtyFlags and 14L != 0L) {
                    dirtyFlags = dirtyFlags or if (value4) 32L else 16L
                }
                val i3: Int
                if (value4) {
                    i3 = R.drawable.ic_arrow_fill_up_p5
                } else {
                    i3 = R.drawable.ic_arrow_fill_down_p5
                }
                drawable = AppCompatResources.getDrawable(titleView.context, i3)
            }
        }
        // Listeners are installed only on a full rebind; they read viewModel at click time, so a
        // later model change needs no new listener.
        if (dirtyFlags and 8L != 0L) {
            iconView.setOnClickListener(mCloseClickCallback)
            titleView.setOnClickListener(mTitleClickCallback)
        }
        if (dirtyFlags and 14L != 0L) {
            // Shows the arrow at the end of the title, keeping the other compound drawables
            val view = titleView
            if (drawable != null) {
                // setCompoundDrawablesRelative uses the drawable's current bounds, so the
                // intrinsic size is set first or the arrow could be drawn with zero size.
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            }
            val compoundDrawablesRelative = view.compoundDrawablesRelative
            view.setCompoundDrawablesRelative(compoundDrawablesRelative[0], compoundDrawablesRelative[1], drawable,
                    compoundDrawablesRelative[3])
        }
        if (dirtyFlags and 13L != 0L) {
            TextViewBindingAdapter.setText(titleView, textString)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 8 alone is enough, since every mask tested in executeBindings includes it.
            this.mDirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * Slot 0 is title.text (bit 1) and slot 1 is title.expanded (bit 2); only whole-value changes
     * (field id 0) count, and any other slot returns false.
     */
    override fun onFieldChange(i: Int, obj: Any?, i2: Int): Boolean {
        if (i != 0) {
            if (i != 1) {
                return false
            }
            if (i2 != 0) {
                return false
            }
            synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 2 }
            return true
        }
        if (i2 != 0) {
            return false
        }
        synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 1 }
        return true
    }

    /**
     * Bit 4 makes executeBindings reread both title observables and register on the new ones.
     */
    override fun setViewModel(toolbarState: ToolbarState?) {
        viewModel = toolbarState
        synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 4 }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    /**
     * A click with a null model does nothing, and any other id is ignored.
     */
    override fun onClick(i: Int) {
        if (i == 1) {
            val toolbarState = viewModel
            if (toolbarState != null) {
                toolbarState.events.onChange(MediaEvents.ActionEvent(ActionType.CLOSE))
            }
        } else if (i == 2) {
            val toolbarState2 = viewModel
            if (toolbarState2 != null) {
                toolbarState2.events.onChange(MediaEvents.ActionEvent(ActionType.CLICK_TITLE))
            }
        }
    }
}
