/*
 * Row kinds for the idol product list.
 */
package app.home.product2

enum class ProductViewType {
    /**
     * Order matters, because IdolAdapter maps view types to this enum by ordinal.
     */
    IDOL, VIEW_MORE;
}
