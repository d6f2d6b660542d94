/*
 * Order list row kinds, whose ordinals DATE 0 and PRODUCT 1 serve as adapter view types.
 */
package app.order.list

enum class ViewType {
    DATE,
    PRODUCT
}
