/*
 * Lists ArtistViewModel2 items with the home artist item layout, creating an ArtistItemViewHolder
 * for each row.
 */
package app.ralrira

import adapter.BindingListAdapter
import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding
import com.calvidor.global.R

class ArtistAdapter : BindingListAdapter<ArtistViewModel2>(R.layout.layout_home_artist_item) {

    /**
     * The holder is typed with StatusBinding; generics are erased, so this cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createViewHolder(view: View): BindingViewHolder<ArtistViewModel2, ViewDataBinding> =
        ArtistItemViewHolder(view) as BindingViewHolder<ArtistViewModel2, ViewDataBinding>
}
