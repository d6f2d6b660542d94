/*
 * Defines a sealed event type whose one variant carries a category id.
 */
package app.category

import event.EventEntity

sealed class CategoryItem2: EventEntity() {
    class CategoryRef(val categoryId: String) : CategoryItem2()
}
