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
     * MyInfoFragment's names for two of the fields above: whether a user is signed in (the
     * bindings show the user or the guest header by isMessageVisible) and the developer-menu flag
     * (the developer row shows by isLoadingVisible).
     */
    val loggedIn get() = isMessageVisible
    val menuEnabled get() = isLoadingVisible
}
