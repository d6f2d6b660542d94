/*
 * Declares one Retrofit GET that fetches explore categories as an ExploreCategoryResponse.
 */
package api

import com.calvidor.global.api.model.reponse.explore.ExploreCategoryResponse
import retrofit2.Response
import retrofit2.http.GET

interface ExploreApi {
    @GET("/api/v1/explore/category")
    suspend fun getExploreCategories(): Response<ExploreCategoryResponse>
}
