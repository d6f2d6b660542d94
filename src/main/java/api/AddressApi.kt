/*
 * Declares Retrofit calls for the address book: the nation list, create, read, update and delete
 * of one address keyed by addressId, and the full address list. Create and update send the same
 * AddressRequest body. Create, update and delete all decode into AddressFieldResponse, while
 * reading one address decodes into CountryItemResponse.
 */
package api

import com.calvidor.global.api.model.reponse.address.AddressFieldResponse
import com.calvidor.global.api.model.reponse.address.AddressListResponse
import com.calvidor.global.api.model.reponse.address.CountryItemResponse
import com.calvidor.global.api.model.reponse.address.CountryListResponse
import com.calvidor.global.api.model.request.address.AddressRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AddressApi {
    @GET("/api/v1/address/nations")
    suspend fun getNations(): Response<CountryListResponse>

    /**
     * PUT, DELETE and the GET below share the /address/{addressId} path, so only the HTTP method
     * selects the action; Retrofit URL-encodes the id into the path.
     */
    @PUT("/api/v1/address/{addressId}")
    suspend fun updateAddress(
        @Path("addressId") addressId: String,
        @Body body: AddressRequest,
    ): Response<AddressFieldResponse>

    @POST("/api/v1/address")
    suspend fun createAddress(
        @Body body: AddressRequest,
    ): Response<AddressFieldResponse>

    @DELETE("/api/v1/address/{addressId}")
    suspend fun deleteAddress(
        @Path("addressId") addressId: String,
    ): Response<AddressFieldResponse>

    @GET("/api/v1/address/{addressId}")
    suspend fun getAddress(
        @Path("addressId") addressId: String,
    ): Response<CountryItemResponse>

    @GET("/api/v1/address")
    suspend fun getAddressList(): Response<AddressListResponse>
}
