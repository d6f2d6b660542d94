package app.home.viewholder

import android.view.View
import app.databinding.SingleDataBinding
import app.list.item.BaseViewHolder

class HomeItemViewHolder(
    view: View
) : BaseViewHolder(view) {

    /**
     * data must be a NotifyingViewModel or the cast throws; a null binding skips the update.
     */
    override fun bind(data: Any, position: Int) {
        (data as NotifyingViewModel).run {
            (binding as SingleDataBinding?)?.run {
                setData(data)
                executePendingBindings()
            }
        }
    }

    companion object
}
