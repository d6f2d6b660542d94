/*
 * Makes an image carousel appear endless by reporting a huge item count and wrapping each adapter
 * position back onto the real image list.
 */
package app.image.carousel

import adapter.BindingListAdapter
import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding
import com.calvidor.global.R

class InfiniteImageAdapter : BindingListAdapter<InfiniteImageItemViewModel>(R.layout.layout_infinite_image_item) {

    override fun createViewHolder(view: View): BindingViewHolder<InfiniteImageItemViewModel, ViewDataBinding> {
        return InfiniteImageViewHolder(view)
    }

    /**
     * An empty list reports 0, so bindItem is not reached with an items size of 0 and the modulo
     * below never divides by zero.
     */
    override fun getItemCount(): Int {
        // 이미지가 1개면 무한으로 동작하지 않도록 조정
        return if (items.size <= 1) items.size else Int.MAX_VALUE
    }

    /**
     * Example: with 3 images, position 7 maps to 7 % 3 = 1, the second image, and the holder
     * receives 1 as its position.
     */
    override fun bindItem(viewHolder: BindingViewHolder<InfiniteImageItemViewModel, ViewDataBinding>, position: Int) {
        // 이미지를 무한으로 돌리기 위해 포지션을 보정처리함
        val calibratedPosition = position % items.size
        items.getOrNull(calibratedPosition)?.let { viewHolder.bind(it, calibratedPosition) }
    }
}
