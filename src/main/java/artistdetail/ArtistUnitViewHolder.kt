/*
 * Generic base for artist-unit rows that only passes its view up to BindingViewHolder.
 */
package artistdetail

import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding

abstract class ArtistUnitViewHolder<VM : Any, B : ViewDataBinding>(itemView: View)
    : BindingViewHolder<VM, B>(itemView) {
    companion object {
    }
}
