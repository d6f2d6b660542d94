/*
 * Adapter that inflates layout_following_artist for each row and wraps it in a ValtaTixViewHolder
 * typed for ValtaTixViewModel2 items.
 */
package app.obroren

import android.view.View
import androidx.databinding.ViewDataBinding
import adapter.BindingListAdapter
import adapter.BindingViewHolder
import app.valtatix.ValtaTixViewHolder
import app.valtatix.ValtaTixViewModel as ValtaTixViewModel2
import com.calvidor.global.R

class ValtaTixViewHolderFactory :
    BindingListAdapter<ValtaTixViewModel2>(R.layout.layout_following_artist) {

    /**
     * Generic type arguments are erased at runtime, so this cast is not checked, and the warning
     * is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createViewHolder(
        view: View
    ): BindingViewHolder<ValtaTixViewModel2, ViewDataBinding> {
        return ValtaTixViewHolder(view) as BindingViewHolder<ValtaTixViewModel2, ViewDataBinding>
    }
}
