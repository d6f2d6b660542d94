/*
 * Declares Retrofit calls for following artists and listing their products. Follow and unfollow
 * use the same /follow/{artistId} path, told apart only by POST versus DELETE, and both decode
 * into ArtistFollowResponse.
 */
package api

import com.calvidor.global.api.model.reponse.artist.ArtistFollowResponse
import com.calvidor.global.api.model.reponse.artist.ArtistProductListResponse
import com.calvidor.global.api.model.reponse.artist.ValtaTixListResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ArtistApi {
    @POST("/api/v1/follow/{artistId}")
    suspend fun followArtist(
        @Path("artistId") artistId: String,
    ): Response<ArtistFollowResponse>

    @DELETE("/api/v1/follow/{artistId}")
    suspend fun unfollowArtist(
        @Path("artistId") artistId: String,
    ): Response<ArtistFollowResponse>

    /**
     * sort and page are nullable, and Retrofit leaves a null query parameter out of the URL
     * entirely.
     */
    @GET("/api/v1/artist-home/{artistId}/products")
    suspend fun getArtistProducts(
        @Path("artistId") artistId: String,
        @Query("sort") sort: String?,
        @Query("page") page: String?,
    ): Response<ArtistProductListResponse>

    /**
     * next is a cursor that may be null, leaving it out of the query; size and sizeProduct are
     * Ints and are always sent.
     */
    @GET("/api/v1/follow/artists")
    suspend fun getFollowingArtists(
        @Query("next") next: String?,
        @Query("size") size: Int,
        @Query("sizeProduct") sizeProduct: Int,
    ): Response<ValtaTixListResponse>
}
