/*
 * Holds one chat room row's display values, turning the unread count and unread flag into
 * observables for data binding.
 */
package app.chat.roomitem

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.notify.ValueListener

/**
 * 채팅방 목록 뷰 모델을 나타냅니다.
 */
class ChatRoomItem (
    val roomId: String,
    val artistId: String,
    val artistImage: String,
    val artistName: String,
    val createdAt: String,
    val message: String,
    val artistRemoved: Boolean,
    unreadCount: Int,
    unread: Boolean,
    val eventNotifier: ValueListener
) {
    /**
     * Counts above 99 show as "99+", so 100 gives "99+" while 5 gives "5", and the label is set
     * only once here.
     */
    val unreadCountText = ObservableField<String>().apply { set(if (unreadCount > 99) "99+" else "$unreadCount") }
    val hasUnread = ObservableBoolean(unread)
}
