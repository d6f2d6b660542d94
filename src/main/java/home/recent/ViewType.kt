/*
 * Row kinds; the adapter maps view type ints to these ordinals, so their order matters.
 */
package home.recent

enum class ViewType {
    PRODUCT, VIEW_MORE
}
