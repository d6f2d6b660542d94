package app.notice.message

import app.notify.ValueListener
import notice.NoticeItem

/**
 * One notice row: title, sender name, message text, image, sender icon, label badge, the short
 * date ("MMM dd") and the app deep link of "view more". The row's binding reads the fields
 * directly; detail is the message text.
 */
data class NoticeItemViewModel(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val content: String,
    @JvmField val imageUrl: String,
    @JvmField val iconUrl: String,
    @JvmField val badge: String,
    @JvmField val date: String,
    @JvmField val view_more_deeplink: String,
    @JvmField val eventNotifier: ValueListener
) : NoticeItem {
    @JvmField
    val detail: String = content
}
