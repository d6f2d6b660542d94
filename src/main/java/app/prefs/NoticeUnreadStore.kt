/*
 * Opens a private preferences file named by its constant and defines no keys of its own.
 */
package app.prefs

import android.content.Context

class NoticeUnreadStore(context: Context) {
    private val NOTICE_UNREAD_STATUS: String = "notice_unread_status"
    val prefs = context.getSharedPreferences(NOTICE_UNREAD_STATUS, Context.MODE_PRIVATE)
}
