/*
 * Declares Retrofit calls for the product wishlist. Adding and removing use POST and DELETE on the
 * same /wish/product/{productId} path and share FavoriteResponse. The list is read with a nullable
 * next cursor.
 */
package api

import com.calvidor.global.api.model.reponse.favorite.FavoriteListResponse
import com.calvidor.global.api.model.reponse.favorite.FavoriteResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WishlistApi {
    @POST("/api/v1/wish/product/{productId}")
    suspend fun addFavoriteProduct(
        @Path("productId") productId: String,
    ): Response<FavoriteResponse>

    @DELETE("/api/v1/wish/product/{productId}")
    suspend fun removeFavoriteProduct(
        @Path("productId") productId: String,
    ): Response<FavoriteResponse>

    @GET("/api/v1/wish/product")
    suspend fun getFavoriteProducts(
        @Query("next") next: String?,
    ): Response<FavoriteListResponse>
}
