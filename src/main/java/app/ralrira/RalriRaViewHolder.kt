/*
 * Binds a RalriRaItem section: it sets the item as the list model, feeds its artists to a nested
 * ArtistAdapter and applies the binding.
 */
package app.ralrira

import android.view.View
import app.databinding.ListBinding3
import app.home.section.SectionItem
import home.section2.BaseSectionViewHolder as SectionViewHolder

class RalriRaViewHolder(itemView: View) : SectionViewHolder<SectionItem, ListBinding3>(itemView) {

    /**
     * One adapter per holder, reused across binds.
     */
    private val artistAdapter = ArtistAdapter()

    override fun bind(item: SectionItem, sectionPosition:Int) {
        item as RalriRaItem

        val binding = binding as ListBinding3?
        if (binding != null) {
            binding.listModel = item

            binding.recyclerView.let {
                // Attach only once so that rebinding keeps the same adapter.
                if (it.adapter == null) {
                    it.adapter = artistAdapter
                }
            }

            // Clearing first means the artists are replaced rather than appended when the holder
            // is rebound with another item.
            artistAdapter.clearItems()
            artistAdapter.addItems(item.artists)

            binding.executePendingBindings()
        }
    }

    companion object
}
