/*
 * Binds an order product view model to its row and fills the row's nested list of attached images.
 */
package app.order.detail

import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding
import app.attach.AttachedAdapter
import app.databinding.FragmentDetailBinding

/**
 * ViewHolder data-binding
 */
internal class OrderDetailProductViewHolder constructor(itemView: View) : BindingViewHolder<OrderDetailProductItemViewModel, ViewDataBinding>(itemView) {

    /**
     * Kept for the holder's lifetime, so recycled rows reuse one image adapter.
     */
    private val imageAdapter = AttachedAdapter()

    override fun bind(viewModel: OrderDetailProductItemViewModel, position: Int) {
        val u = binding as FragmentDetailBinding?
        if (u != null) {
            // Compares by data class equality, so an equal model skips rebinding and leaves the
            // image list untouched.
            if (u.viewModel != viewModel) {
                u.setDetailViewModel(viewModel)

                // RecyclerView setup
                u.recyclerView.adapter = imageAdapter

                // Items
                val uploadedImages = viewModel.customImages
                // Clearing first keeps images from a recycled row's previous model out of the new
                // list.
                imageAdapter.clearItems()
                imageAdapter.insertSorted(uploadedImages)
            }
            // Applies pending binding changes now, so the row draws with current data and not on
            // the next frame.
            u.executePendingBindings()
        }
    }
}
