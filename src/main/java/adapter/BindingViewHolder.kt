/*
 * Base row holder that creates a data binding for its item view when it is built, and leaves it to
 * subclasses to push a view model into it.
 */
package adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder<in VM, B : ViewDataBinding?>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    protected val binding: B? =
        DataBindingUtil.bind<ViewDataBinding>(itemView) as? B

    abstract fun bind(viewModel: VM, position: Int)
}
