/*
 * Declares the review list's UI events; Init takes a chip list view model and adapter but keeps
 * neither as a property.
 */
package review.list

import app.base.ViewEvent as UiEvent
import app.category.chip.CategoryChipAdapter
import app.category.chip.CategoryChipListViewModel

sealed class ReviewListEvent : UiEvent() {
    class Init(viewModel: CategoryChipListViewModel, adapter: CategoryChipAdapter) :
        ReviewListEvent()
}
