package adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.databinding.g_2
import androidx.recyclerview.widget.RecyclerView

abstract class BindingViewHolder<VM, B : ViewDataBinding>(itemView: View) : RecyclerView.c0_2(itemView) {
    /**
     * Uses the binding already attached to the view, otherwise looks up a layout from the view's
     * String tag. A missing tag or an unknown tag (id 0) throws while the holder is being
     * constructed.
     */
    protected val binding: B? =
        ViewDataBinding.k(itemView) as? B
            ?: (itemView.tag as? String ?: throw IllegalArgumentException("View is not a binding layout")).let {
                val resId = g_2.a.d(it)
                if (resId == 0) {
                    throw IllegalArgumentException("View is not a binding layout. Tag: $it")
                }
                g_2.a.b(null, itemView, resId)
            } as? B

    abstract fun bind(viewModel: VM, position: Int)
}
