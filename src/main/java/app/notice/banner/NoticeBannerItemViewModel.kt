/*
 * A banner notice item that carries only the listener its events go to.
 */
package app.notice.banner

import app.notify.ValueListener
import notice.NoticeItem

data class NoticeBannerItemViewModel(
    val eventNotifier: ValueListener
) : NoticeItem {

}
