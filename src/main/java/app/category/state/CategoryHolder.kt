/*
 * Wraps an ExploreCategoryUseCase so it can be passed around as one held value.
 */
package app.category.state

import explore.ExploreCategoryUseCase

class CategoryHolder(val category: ExploreCategoryUseCase)
