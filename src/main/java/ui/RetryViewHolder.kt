/*
 * RecyclerView view holder that binds its item view to SelectionButtonBinding once, at
 * construction.
 */
package ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.databinding.SelectionButtonBinding

class RetryViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    val binding: SelectionButtonBinding = SelectionButtonBinding.bind(itemView)

    companion object
}
