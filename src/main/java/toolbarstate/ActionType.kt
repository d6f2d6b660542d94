package toolbarstate

/**
 * Toolbar clicks: the close icon and the title.
 */
enum class ActionType {
    CLOSE,
    CLICK_TITLE
}
