/*
 * Binds DropDownItemViewModel rows to an InputBinding; any other FieldViewModel makes the cast
 * throw.
 */
package app.dropdown

import android.view.View
import app.address.AddressViewHolder
import app.address.FieldViewModel
import app.databinding.InputBinding

internal class DropDownViewHolder(itemView: View) : AddressViewHolder<FieldViewModel, InputBinding>(itemView) {

    override fun bind(
        item: FieldViewModel,
        sectionPosition: Int
    ) {
        item as DropDownItemViewModel

        val binding = binding as InputBinding?
        binding?.setViewModel(item)
        // Applies the bound values now rather than on the next frame.
        binding?.executePendingBindings()
    }

    companion object

}
