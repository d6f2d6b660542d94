/*
 * Declares Retrofit calls for notices: a cursor-paged list that can be filtered by label, and an
 * unread check that takes an optional id. Any null query value is left out of the URL.
 */
package api

import com.calvidor.global.api.model.reponse.notice.NoticeListResponse
import com.calvidor.global.api.model.reponse.notice.NoticeUnreadResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface NoticeApi {
    @GET("/api/v1/notice")
    suspend fun getNotices(
        @Query("next") next: String?,
        @Query("size") size: Int,
        @Query("label") label: String?,
    ): Response<NoticeListResponse>

    @GET("/api/v1/notice/unread")
    suspend fun getUnreadNotices(
        @Query("id") id: String?,
    ): Response<NoticeUnreadResponse>
}
