/*
 * Retrofit contract for product search: a sortable, paged product query, autocomplete for a
 * partial query, and a recommended-keyword list that takes no input.
 */
package api

import com.calvidor.global.api.model.reponse.search.AutoCompleteResponse
import com.calvidor.global.api.model.reponse.search.RecommendKeywordListResponse
import com.calvidor.global.api.model.reponse.search.SearchResultResponse

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.Query

interface SearchApi {
    /**
     * query is always sent, while sort and page are nullable and are dropped from the URL when
     * null; page is passed as a String.
     */
    @GET("/api/v1/srp/products")
    suspend fun searchProducts(
        @Query("query") query: String,
        @Query("sort") sort: String?,
        @Query("page") page: String?,
    ): Response<SearchResultResponse>

    @GET("/api/v1/srp/autocomplete")
    suspend fun autoComplete(
        @Query("query") query: String,
    ): Response<AutoCompleteResponse>

    @GET("/api/v1/srp/recommend-keywords")
    suspend fun recommendKeywords(): Response<RecommendKeywordListResponse>
}
