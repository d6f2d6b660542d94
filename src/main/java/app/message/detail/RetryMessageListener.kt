/*
 * Click callback that removes the request with the bound messageId from the view model, then hands
 * requestItems to the adapter to redraw the list.
 */
package app.message.detail

import android.view.View
import com.calvidor.global.presentation.message.detail.view.MessageDetailActivity

class RetryMessageListener(private val activity: MessageDetailActivity, private val messageId: String) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.viewModel.removeRequest(messageId)
        activity.messageAdapter.submitList(activity.viewModel.requestItems)
    }
}
