/*
 * Holds the SearchApi that autoCompleteList reads through its apis property.
 */
package app.search.usecase

import api.SearchApi

class AutoCompleteListUseCase(
    val apis: SearchApi
)
