/*
 * Binds one address row: casts the item to AddressViewModel2, sets it on the row binding and
 * applies it at once.
 */
package address

import android.view.View
import app.databinding.StatsItemBinding
import adapter.BindingViewHolder

class AddressViewHolder(itemView: View) : BindingViewHolder<Any, StatsItemBinding>(itemView) {

    override fun bind(s: Any, i: Int) {
        val model = s as AddressViewModel2;

        binding?.let {
            it as StatsItemBinding
            it.setItem(model);
            it.executePendingBindings();
        }
    }

    companion object Creator
}
