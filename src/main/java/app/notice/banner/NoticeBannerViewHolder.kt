/*
 * Binds a notice banner view model into a ProductItemBinding4, then flushes pending bindings; when
 * the binding is null, both steps are skipped.
 */
package app.notice.banner

import android.view.View
import app.databinding.ProductItemBinding4
import notice.NoticeViewHolder

class NoticeBannerViewHolder(itemView: View) : NoticeViewHolder<NoticeBannerItemViewModel, ProductItemBinding4>(itemView) {

    override fun bind(viewModel: NoticeBannerItemViewModel, position: Int) {
        (binding as ProductItemBinding4?)?.run {
            // Passes the view model to the binding through its summary setter.
            setSummary(viewModel)
        }

        (binding as ProductItemBinding4?)?.executePendingBindings()
    }

    companion object
}
