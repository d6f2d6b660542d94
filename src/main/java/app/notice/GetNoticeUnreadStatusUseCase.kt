/*
 * Holds the NoticeApi that UnreadStatusCoroutine calls directly.
 */
package app.notice

import api.NoticeApi

class GetNoticeUnreadStatusUseCase(val api: NoticeApi)
