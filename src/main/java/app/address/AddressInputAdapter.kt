/*
 * Creates the view holder for each address row, reading the view type as an AddressInputType
 * ordinal and inflating the matching one of four layouts; everything else comes from
 * SortedAdapter.
 */
package app.address

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.SortedAdapter
import app.address.AddressInputType.*
import app.dropdown.DropDownViewHolder
import app.ui.ext.inflateLayout
import couponitem.CouponItemViewHolder as CouponViewHolder
import listitem.ListItemViewHolder
import ui.form.FormViewHolder
import com.calvidor.global.R

internal class AddressInputAdapter : SortedAdapter<FieldViewModel>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // A viewType outside 0..3 throws ArrayIndexOutOfBoundsException, and reordering the enum
        // changes which layout each number picks.
        val type = AddressInputType.values()[viewType]
        val normal = R.layout.layout_address_input_text
        val country = R.layout.layout_address_input_country
        val contact = R.layout.layout_address_input_phone_number
        val default = R.layout.layout_address_input_default

        // The when covers every entry without an else, so a new enum entry will not compile
        // without its own branch.
        return when (type) {
            DROP_DOWN -> DropDownViewHolder(parent.inflateLayout(country))
            PHONE_NUMBER -> CouponViewHolder(parent.inflateLayout(contact))
            NORMAL -> FormViewHolder(parent.inflateLayout(normal))
            SET_DEFAULT -> ListItemViewHolder(parent.inflateLayout(default))
        }
    }
}
