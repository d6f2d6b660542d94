/*
 * Marks notice list entries and derives their view type. Banner view models report BANNER, and
 * message view models or any other implementer report MESSAGE.
 */
package notice

import adapter.ViewTypeItem
import app.notice.banner.NoticeBannerItemViewModel
import app.notice.message.NoticeItemViewModel

interface NoticeItem : ViewTypeItem<NoticeType> {
    override val kind: NoticeType
        get() = when (this) {
            is NoticeBannerItemViewModel -> NoticeType.BANNER
            is NoticeItemViewModel -> NoticeType.MESSAGE
            else -> NoticeType.MESSAGE
        }
}
