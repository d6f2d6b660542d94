/*
 * Binds an EventItemViewModel into an EmptyBinding by setting it as the view state and flushing
 * pending bindings at once; nothing happens when no binding exists.
 */
package app.event.ui

import android.view.View
import app.favorite3.ArtistItemViewHolder
import app.databinding.EmptyBinding

class EventItemViewHolder(itemView: View) : ArtistItemViewHolder<EventItemViewModel, EmptyBinding>(itemView) {
    override fun bind(o: EventItemViewModel, position: Int) {
        val model = o as EventItemViewModel
        val binding = binding as EmptyBinding?
        if (binding != null) {
            binding.setViewState(model)
            binding.executePendingBindings()
        }
    }

    companion object
}
