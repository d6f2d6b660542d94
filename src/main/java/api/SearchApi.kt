package api

import com.calvidor.global.api.model.reponse.search.AutoCompleteResponse
import com.calvidor.global.api.model.reponse.search.RecommendKeywordListResponse
import com.calvidor.global.api.model.reponse.search.SearchResultResponse

import dw.x_2

import fw.f_2
import fw.t_2

interface SearchApi {
    /**
     * Only query is required; sort and page are nullable, and page is passed as a String, not a
     * number.
     */
    @f_2("/api/v1/srp/products")
    suspend fun searchProducts(
        @t_2("query") query: String,
        @t_2("sort") sort: String?,
        @t_2("page") page: String?,
    ): x_2<SearchResultResponse>

    @f_2("/api/v1/srp/autocomplete")
    suspend fun autoComplete(
        @t_2("query") query: String,
    ): x_2<AutoCompleteResponse>

    /**
     * Takes no parameters, so callers pass nothing to shape the keyword list.
     */
    @f_2("/api/v1/srp/recommend-keywords")
    suspend fun recommendKeywords(): x_2<RecommendKeywordListResponse>
}
