package app.ui.listener

/** What TouchActionListener's toggle kind (0) calls on its target: a dirty flag, toggle and refresh. */
interface TouchStateDelegate {
    var dirty: Boolean
    fun isDirty(): Boolean = dirty
    fun toggle()
    fun refresh()
}
