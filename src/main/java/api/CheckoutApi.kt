/*
 * Declares Retrofit calls for a checkout order. createOrder is the only call without an orderId;
 * the others put the orderId in the path to read the order, change its address or delete its
 * address.
 */
package api

import com.calvidor.global.api.model.reponse.checkout.ChangeAddressResponse
import com.calvidor.global.api.model.reponse.checkout.CheckoutListResponse
import com.calvidor.global.api.model.reponse.checkout.CreateOrderResponse
import com.calvidor.global.api.model.reponse.checkout.DeleteCheckoutAddressResponse
import com.calvidor.global.api.model.request.checkout.ChangeAddressRequest
import com.calvidor.global.api.model.request.checkout.CreateOrderRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CheckoutApi {
    /**
     * Changing the address is a PUT on the order path itself, the same path getCheckout reads with
     * GET; removing it uses the /address sub-path with DELETE.
     */
    @PUT("/api/v1/checkout/order/{orderId}")
    suspend fun changeCheckoutAddress(
        @Path("orderId") orderId: String,
        @Body body: ChangeAddressRequest,
    ): Response<ChangeAddressResponse>

    @DELETE("/api/v1/checkout/order/{orderId}/address")
    suspend fun deleteCheckoutAddress(
        @Path("orderId") orderId: String,
    ): Response<DeleteCheckoutAddressResponse>

    @GET("/api/v1/checkout/order/{orderId}")
    suspend fun getCheckout(
        @Path("orderId") orderId: String,
    ): Response<CheckoutListResponse>

    @POST("/api/v1/checkout/order")
    suspend fun createOrder(
        @Body body: CreateOrderRequest,
    ): Response<CreateOrderResponse>
}
