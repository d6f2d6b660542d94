/*
 * Abstract base for binding view holders of artist list rows, with an empty companion object.
 */
package app.favorite3

import android.view.View
import androidx.databinding.ViewDataBinding
import adapter.BindingViewHolder

abstract class ArtistItemViewHolder<VM, B : ViewDataBinding>(itemView: View) : BindingViewHolder<VM, B>(itemView) {
    companion object
}
