/*
 * Defines the review list's effects: toggling an enabled state, and binding a category chip view
 * model.
 */
package review.list

import event.EventEntity
import app.category.chip.CategoryChipItemViewModel

sealed class ReviewListEffect : EventEntity() {

    class Toggle(val enabled: Boolean) : ReviewListEffect()

    class Bound(val viewModel: CategoryChipItemViewModel) : ReviewListEffect()
}
