/*
 * Declares Retrofit calls for messaging: a cursor-paged room list, the unread count, an artist
 * profile and a per-artist message thread. The room list takes both next and size, while the
 * thread takes only next and is keyed by artistId.
 */
package api

import com.calvidor.global.api.model.reponse.message.detail.MessageListResponse
import com.calvidor.global.api.model.reponse.message.home.ArtistProfileResponse
import com.calvidor.global.api.model.reponse.message.home.MessageCountResponse
import com.calvidor.global.api.model.reponse.message.home.RenraViaResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MessageApi {
    @GET("/api/v1/message/room")
    suspend fun getMessageRooms(
        @Query("next") next: String?,
        @Query("size") size: Int,
    ): Response<RenraViaResponse>

    @GET("/api/v1/message/unread")
    suspend fun getUnreadMessageCount(): Response<MessageCountResponse>

    @GET("/api/v1/message/artist/{artistId}")
    suspend fun getArtistProfile(
        @Path("artistId") artistId: String,
    ): Response<ArtistProfileResponse>

    /**
     * Leaving next null omits the cursor from the query.
     */
    @GET("/api/v1/message/detail/{artistId}")
    suspend fun getMessageDetail(
        @Path("artistId") artistId: String,
        @Query("next") next: String?,
    ): Response<MessageListResponse>
}
