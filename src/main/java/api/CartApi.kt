/*
 * Declares Retrofit calls for the cart. Delete, select and unselect each take a CartItemIdsRequest
 * body and return the whole CartListResponse, so any of them can refresh the full cart. A quantity
 * change targets one cartItemId in the path and returns only CartQuantityResponse.
 */
package api

import com.calvidor.global.api.model.reponse.cart.AddToCartResponse
import com.calvidor.global.api.model.reponse.cart.CartListResponse
import com.calvidor.global.api.model.reponse.cart.CartQuantityResponse
import com.calvidor.global.api.model.request.cart.AddToCartRequest
import com.calvidor.global.api.model.request.cart.CartItemIdsRequest
import com.calvidor.global.api.model.request.cart.UpdateQuantityRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CartApi {
    @GET("/api/v1/cart/items")
    suspend fun getCartItems(): Response<CartListResponse>

    @POST("/api/v1/cart/item")
    suspend fun addToCart(
        @Body body: AddToCartRequest,
    ): Response<AddToCartResponse>

    @HTTP(method = "DELETE", path = "/api/v1/cart/items", hasBody = true)
    suspend fun deleteCartItems(
        @Body body: CartItemIdsRequest,
    ): Response<CartListResponse>

    @PUT("/api/v1/cart/item-select")
    suspend fun selectCartItems(
        @Body body: CartItemIdsRequest,
    ): Response<CartListResponse>

    @PUT("/api/v1/cart/item-unselect")
    suspend fun unselectCartItems(
        @Body body: CartItemIdsRequest,
    ): Response<CartListResponse>

    @PUT("/api/v1/cart/item/{cartItemId}/quantity")
    suspend fun updateCartItemQuantity(
        @Path("cartItemId") cartItemId: String,
        @Body body: UpdateQuantityRequest,
    ): Response<CartQuantityResponse>
}
