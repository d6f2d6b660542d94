package app.home.content

import kotlinx.coroutines.delay

// Hides the notice view five seconds after a soft reload.
suspend fun HomeFragment.softReloadSlideDown() {
    // delay is cancellable, so cancelling the caller's scope here leaves the notice shown.
    delay(5_000)
    hideNoticeView()

}
