/*
 * Binds one ArtistViewModel2 into a StatusBinding row and applies it immediately.
 */
package app.ralrira

import adapter.BindingViewHolder
import android.view.View
import app.databinding.StatusBinding

class ArtistItemViewHolder(itemView: View) : BindingViewHolder<ArtistViewModel2, StatusBinding>(itemView) {
    override fun bind(item: ArtistViewModel2, sectionPosition:Int) {
        binding?.setItem(item)
        binding?.executePendingBindings()
    }
}
