package app.valtatix

/**
 * ValtaTixAdapter uses these ordinals as view types, so their order matters.
 */
enum class FollowingViewType{
    PRODUCT,
    VIEW_MORE
}
