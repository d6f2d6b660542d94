package holder

import app.notify.ValueListener

/**
 * One category row of the explore list: its id, image and name, and the view model
 * (parentItemEntity) that receives the row's events.
 */
class CategoryItemViewModel(
    val id: String,
    val imageUrl: String,
    val title: String,
    val parentItemEntity: ValueListener
)
