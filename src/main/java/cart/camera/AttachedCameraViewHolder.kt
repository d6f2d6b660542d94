/*
 * Binds the camera attachment tile. The item must be an AttachedCameraItemViewModel or the cast
 * throws. A null binding means nothing is bound.
 */
package cart.camera

import android.view.View
import app.attach.AttachedViewHolder
import app.databinding.IconOnlyBinding

internal class AttachedCameraViewHolder(
    itemView: View
) : AttachedViewHolder<Any, IconOnlyBinding>(itemView) {
    companion object {}

    override fun bind(item: Any, position: Int) {
        (item as AttachedCameraItemViewModel).also {
            (binding as IconOnlyBinding?)?.also { binding ->
                binding.setViewModel(it)
                // Pushes pending bindings immediately so the tile reflects this item within the
                // same frame.
                binding.executePendingBindings()
            }
        }
    }
}
