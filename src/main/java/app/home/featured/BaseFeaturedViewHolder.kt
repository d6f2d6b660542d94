/*
 * Base type for holders in a featured row; the empty companion lets FeaturedAdapter attach its of
 * factory.
 */
package app.home.featured

import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding

abstract class BaseFeaturedViewHolder<VM, B : ViewDataBinding?>(itemView: View) : BindingViewHolder<VM, B>(itemView) {
    companion object
}
