/*
 * Binds an AttachedImageItem into an ImagePairBinding2 through setIconModel and applies the
 * binding at once.
 */
package app.image

import adapter.ViewTypeItem
import android.view.View
import app.attach.AttachedViewHolder
import app.databinding.ImagePairBinding2

class AttachedImageViewHolder(itemView: View) : AttachedViewHolder<ViewTypeItem<*>, ImagePairBinding2>(itemView) {

    /**
     * Any other ViewTypeItem throws ClassCastException at the cast, and a null binding skips the
     * update.
     */
    override fun bind(viewModel: ViewTypeItem<*>, position: Int) {
        viewModel as AttachedImageItem
        binding?.run {
            setIconModel(viewModel)
            executePendingBindings()
        }
    }

    companion object
}
