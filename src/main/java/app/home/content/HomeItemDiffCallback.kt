/*
 * Diff rules for home section items: two items are the same when their itemIds match, and their
 * contents are unchanged when they are equal by equals.
 */
package app.home.content

import androidx.recyclerview.widget.DiffUtil
import app.home.section.SectionItem

class HomeItemDiffCallback : DiffUtil.ItemCallback<SectionItem>() {

    override fun areItemsTheSame(oldItem: SectionItem, newItem: SectionItem): Boolean {
        return oldItem.itemId == newItem.itemId
    }

    override fun areContentsTheSame(oldItem: SectionItem, newItem: SectionItem): Boolean {
        return oldItem == newItem
    }

}
