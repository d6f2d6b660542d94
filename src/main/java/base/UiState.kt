package base

/**
 * Open base of the screen states that view models post (`sealed class X : UiState()`), wrapped
 * in `app.event.Event` for observers; itself an [Event], like the other state bases.
 */
abstract class UiState : Event()
