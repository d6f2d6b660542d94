/*
 * Paging adapter for a media grid with a camera tile and picture thumbnails. getItemViewType turns
 * each item's kind into an ordinal, onCreateViewHolder maps that number back to an ImageSourceType
 * to pick the layout and holder, and onBindViewHolder hands the item and position to the holder.
 */
package imagepicker

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import camera.CameraViewHolder
import com.calvidor.global.R
import app.ui.ext.inflateLayout
import sourcepicker.BaseImageViewHolder
import sourcepicker.ImageSource
import app.thumbnail.ThumbnailViewHolder

class MediaAdapter : PagingDataAdapter<ImageSource, BaseImageViewHolder<ImageSource, *>>(diffCallback) {

    override fun onBindViewHolder(holder: BaseImageViewHolder<ImageSource, *>, position: Int) {
        // Null placeholders are left unbound.
        getItem(position)?.let { holder.bind(it, position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseImageViewHolder<ImageSource, *> {
        return when (ImageSourceType.values()[viewType]) {
            ImageSourceType.CAMERA -> CameraViewHolder(parent.inflateLayout(R.layout.item_camera))
            ImageSourceType.PICTURE -> @Suppress("UNCHECKED_CAST") (ThumbnailViewHolder(parent.inflateLayout(R.layout.item_picture)) as BaseImageViewHolder<ImageSource, *>)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A placeholder that is not loaded yet (null item) reports type 0, the first
        // ImageSourceType constant, so it gets that holder until the item loads.
        return getItem(position)?.kind?.ordinal ?: 0
    }

    companion object {
        val diffCallback = MediaDiffCallback()
    }

    class MediaDiffCallback : DiffUtil.ItemCallback<ImageSource>() {
        override fun areItemsTheSame(oldItem: ImageSource, newItem: ImageSource): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ImageSource, newItem: ImageSource): Boolean {
            return oldItem == newItem
        }
    }

}
