/*
 * Picks and inflates the view holder for each attachment row. The row's view type is read as an
 * AttachmentType ordinal: camera rows get the camera layout and image rows get the image layout.
 */
package app.attach

import adapter.SortedAdapter
import adapter.ViewTypeItem
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.AttachedImageViewHolder
import app.ui.ext.inflateLayout
import cart.camera.AttachedCameraViewHolder
import com.calvidor.global.R

class AttachedAdapter : SortedAdapter<ViewTypeItem<AttachmentType>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // The view type indexes values() directly, so it must be an ordinal (CAMERA 0, IMAGE 1),
        // and any other int throws. The when covers every constant, so adding a type forces a new
        // branch.
        return when (AttachmentType.values()[viewType]) {
            AttachmentType.CAMERA -> AttachedCameraViewHolder(
                parent.inflateLayout(R.layout.layout_attached_camera)
            )
            AttachmentType.IMAGE -> AttachedImageViewHolder(
                parent.inflateLayout(R.layout.layout_attached_image)
            )
        }
    }
}
