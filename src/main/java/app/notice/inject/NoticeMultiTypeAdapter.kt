/*
 * Creates view holders for a sorted adapter of notice items by turning the view type into a
 * NoticeType. BANNER rows inflate the banner layout and MESSAGE rows inflate the message layout.
 */
package app.notice.inject

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.SortedAdapter
import adapter.ViewTypeItem
import app.notice.banner.NoticeBannerViewHolder
import noticemessage.NoticeMessageViewHolder
import app.ui.ext.inflateLayout as inflate
import com.calvidor.global.R
import notice.NoticeType

class NoticeMultiTypeAdapter() : SortedAdapter<ViewTypeItem<NoticeType>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is read as an ordinal of NoticeType, so viewType 1 selects the second declared
        // constant. A value outside the enum's range throws ArrayIndexOutOfBoundsException.
        return when (NoticeType.values()[viewType]) {
            NoticeType.BANNER -> NoticeBannerViewHolder(
                itemView = parent.inflate(R.layout.layout_notice_banner)
            )

            NoticeType.MESSAGE -> NoticeMessageViewHolder(
                view = parent.inflate(R.layout.layout_notice_message)
            )
        }
    }

}
