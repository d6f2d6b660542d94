package app.notice.banner

import android.view.View
import app.databinding.ProductItemBinding4
import notice.NoticeViewHolder

class NoticeBannerViewHolder(itemView: View) : NoticeViewHolder(itemView) {

    override fun bind(viewModel: NoticeBannerItemViewModel, position: Int) {
        (binding as ProductItemBinding4?)?.run {
            summary = viewModel
        }

        (binding as ProductItemBinding4?)?.executePendingBindings()
    }

    companion object
}
