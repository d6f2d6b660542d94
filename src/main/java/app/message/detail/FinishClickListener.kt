/*
 * Click callback that closes the message detail activity by calling finish on it.
 */
package app.message.detail

import android.view.View
import com.calvidor.global.presentation.message.detail.view.MessageDetailActivity

class FinishClickListener(private val activity: MessageDetailActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.finish()
    }
}
