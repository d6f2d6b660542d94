/*
 * Creates the row holders for the address list, using the view type as an ordinal of
 * AddressListSource: ADDRESS inflates an address row, ADD_NEW an option row.
 */
package address.ui

import adapter.SortedAdapter
import address.AddressViewHolder
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.option.ui.OptionViewHolder
import app.ui.ext.inflateLayout
import com.calvidor.global.R

class AddressAdapter : SortedAdapter<adapter.ViewTypeItem<*>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType must be a valid ordinal of AddressListSource, or values() indexing throws.
        val viewHolder = when (AddressListSource.values()[viewType]) {
            AddressListSource.ADDRESS -> AddressViewHolder(parent.inflateLayout(R.layout.layout_address_item))
            AddressListSource.ADD_NEW -> OptionViewHolder(parent.inflateLayout(R.layout.layout_address_addnew))
        }
        return viewHolder
    }
}
