/*
 * Builds single-select list rows. SortedAdapter holds the SingleSelectHost items, and each view
 * type maps to a row layout.
 */
package app.listselect

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.country.item.CountryViewHolder
import app.ui.ext.inflateLayout
import adapter.SortedAdapter
import singleselect.SingleSelectHost
import com.calvidor.global.R
import ui.holder.ItemViewHolder

class SelectListAdapter : SortedAdapter<SingleSelectHost>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (SelectViewType.values()[viewType]) {
        // Plain rows use the shared ItemViewHolder.
        SelectViewType.NORMAL -> ItemViewHolder(parent.inflateLayout(R.layout.layout_single_select_list_item))
        SelectViewType.COUNTRY -> CountryViewHolder(parent.inflateLayout(R.layout.layout_country_select_list_item))
    }
}
