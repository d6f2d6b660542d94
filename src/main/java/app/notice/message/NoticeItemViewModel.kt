package app.notice.message

import app.notify.ValueListener
import notice.NoticeItem

/**
 * One notice row: title, sender name, message text, image, sender icon, label badge, the short
 * date ("MMM dd") and the app deep link of "view more".
 */
data class NoticeItemViewModel(
    val title: String,
    val subtitle: String,
    val content: String,
    val imageUrl: String,
    val iconUrl: String,
    val badge: String,
    val date: String,
    val view_more_deeplink: String,
    val eventNotifier: ValueListener
) : NoticeItem
