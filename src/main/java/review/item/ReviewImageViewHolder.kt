/*
 * Binds one ReviewImageItemViewModel into an image row's generated binding.
 */
package review.item

import android.view.View
import androidx.databinding.ViewDataBinding
import adapter.BindingViewHolder
import app.databinding.ImageBinding

internal class ReviewImageViewHolder(itemView: View) :
  BindingViewHolder<ReviewImageItemViewModel, ViewDataBinding>(
    itemView
  ) {
  /**
   * If the binding is null, nothing is bound. A binding of another type makes the cast throw.
   */
  override fun bind(viewModel: ReviewImageItemViewModel, position: Int) {
    (binding as ImageBinding?)?.apply {
      setViewModel(viewModel)
      // Applying the bindings now stops a recycled row from showing its previous image until the
      // next frame.
      executePendingBindings()
    }
  }
}
