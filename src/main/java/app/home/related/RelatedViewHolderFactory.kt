/*
 * Adapter for the related list; each item view type is read as a RelatedViewType ordinal.
 */
package app.home.related

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.SortedAdapter
import adapter.ViewTypeItem

class RelatedViewHolderFactory : SortedAdapter<ViewTypeItem<RelatedViewType>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A viewType outside the enum's ordinal range would throw here.
        return BaseRelatedViewHolder.from(parent, RelatedViewType.values()[viewType])
    }

}
