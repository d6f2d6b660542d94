package app.mypage.state

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class MyInfoObservables {
    /**
     * Starts empty, so ProfileResponseHandler applies its customer-label fallback.
     */
    val nickname = ObservableField("")
    val isMessageVisible = ObservableBoolean(true)
    /**
     * Starts true and stays so until NoticeUnreadHandler gets a non-success result.
     */
    val hasUnreadNotice = ObservableBoolean(true)
    val isMessageCountVisible = ObservableBoolean(false)
    val isNoticeCountVisible = ObservableBoolean(false)
    val isLoadingVisible = ObservableBoolean(false)
    val itemCountText = ObservableField<CharSequence>("")
    /**
     * Set by MyInfoFragment: whether a user is signed in, and the developer-menu flag.
     */
    val loggedIn = ObservableBoolean(false)
    val menuEnabled = ObservableBoolean(false)
}
