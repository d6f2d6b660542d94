/*
 * Holds the SearchApi that recommendKeywordList reads through its apis property.
 */
package app.search.usecase

import api.SearchApi

class RecommendKeywordListUseCase(
    val apis: SearchApi
)
