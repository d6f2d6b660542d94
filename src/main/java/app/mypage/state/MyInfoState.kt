/*
 * Bundles the my-info screen's use cases for profile, message count and notice unread status.
 */
package app.mypage.state

import app.notice.GetNoticeUnreadStatusUseCase
import app.user.domain.UserProfileUseCase
import melrezo.MessageCountUseCase

class MyInfoState(
    val profile: UserProfileUseCase,
    val messageCount: MessageCountUseCase,
    val noticeUnreadStatus: GetNoticeUnreadStatusUseCase
)
