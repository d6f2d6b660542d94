/*
 * Turns a notice list response into list rows. Each response item becomes a message row, with
 * missing fields replaced by empty strings. A banner row is then put first unless one of the
 * exclusion flags applies.
 */
package notice

import logging.Logger
import app.notice.banner.NoticeBannerItemViewModel
import app.notice.message.NoticeItemViewModel
import app.notify.CombinedListener
import app.ui.ext.isTrue
import com.calvidor.global.api.model.reponse.notice.NoticeListResponse
import java.text.SimpleDateFormat
import java.util.Locale

object NoticeMapper {
    fun toItems(
        response: NoticeListResponse.Success,
        eventNotifier: CombinedListener,
        excludeBanner: Boolean = false,
        excludeWhenPush: Boolean = false,
    ): List<NoticeItem> = mutableListOf<NoticeItem>().apply {
        addAll(
            (response.items ?: emptyList()).map {
                // A missing or empty createdAt gives an empty date string. The notice itself is
                // still kept.
                val date = if (!it.createdAt.isNullOrEmpty())
                    try {
                        // Parses an ISO-8601 timestamp with an offset, using the default locale,
                        // and formats it as an abbreviated month plus a two-digit day in US
                        // English.
                        SimpleDateFormat("MMM dd", Locale.US)
                            .format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").parse(it.createdAt))
                    } catch (e: Exception) {
                        Logger.error(e)
                        null
                    }
                else null

                NoticeItemViewModel(
                    title = it.title.orEmpty(),
                    subtitle = it.sender?.name.orEmpty(),
                    content = it.message.orEmpty(),
                    imageUrl = it.imageUrl.orEmpty(),
                    iconUrl = it.sender?.profileImageUrl.orEmpty(),
                    badge = it.label.orEmpty(),
                    date = date.orEmpty(),
                    view_more_deeplink = it.link?.app.orEmpty(),
                    eventNotifier = eventNotifier
                )
            }
        )

        // The banner is skipped when excludeBanner is set, or when the response is a push and
        // excludeWhenPush is set. With isPush true and excludeWhenPush false, the banner is still
        // added.
        if (!response.isPush.isTrue || !excludeWhenPush)
            if (!excludeBanner)
                // Index 0 puts the banner ahead of every message row.
                add(0, NoticeBannerItemViewModel(eventNotifier))
    }
}
