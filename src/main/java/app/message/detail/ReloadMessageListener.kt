/*
 * Argument-free callback that asks the activity to save the image for the bound messageId.
 */
package app.message.detail

import com.calvidor.global.presentation.message.detail.view.MessageDetailActivity

class ReloadMessageListener(private val activity: MessageDetailActivity, private val messageId: String) : Function0<Unit> {
    override fun invoke() {
        activity.saveImageFromPath(messageId)
    }
}
