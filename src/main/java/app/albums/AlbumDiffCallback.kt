/*
 * Matches album items for the differ; both checks use plain equality, so a pair judged the same
 * item always counts as unchanged.
 */
package app.albums

import androidx.recyclerview.widget.DiffUtil
import viewholder2.ListItem

public
class AlbumDiffCallback : DiffUtil.ItemCallback<ListItem>() {
    override
    fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem == newItem
    }

    override
    fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return oldItem == newItem
    }
}
