/*
 * A two-argument callback that scrolls the activity's message list to position 0 when shouldScroll
 * is true. The Int argument is never read.
 */
package app.message.detail

import com.calvidor.global.presentation.message.detail.view.MessageDetailActivity

class ScrollToTopCallback(val activity: MessageDetailActivity) : (Boolean, Int) -> Unit {
    override operator fun invoke(shouldScroll: Boolean, value: Int) {
        with(activity) {
            with(MessageDetailActivity.Companion) {
                if(shouldScroll) binding.messageList.scrollToPosition(0)
            }
        }
    }
}
