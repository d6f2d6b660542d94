package app.callback

/** An item with a stable id, used to tell rows apart when lists are diffed. */
interface Identifiable {
    val itemId: String
}
