/*
 * Holds the ExploreApi that fetchExploreCategories calls through apis.
 */
package explore

import api.ExploreApi

class ExploreCategoryUseCase(
    val apis: ExploreApi
)
