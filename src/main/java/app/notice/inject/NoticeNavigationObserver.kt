/*
 * Turns one-shot navigation events from the notice screen into actions on NoticeActivity. The
 * open-settings event starts SettingActivity, and a link target is passed with its link to
 * SchemeRouter. Other events are ignored.
 */
package app.notice.inject

import android.content.Intent
import androidx.lifecycle.Observer
import app.base.ViewEvent
import app.event.Event
import scheme.SchemeRouter
import app.section.LinkState
import com.calvidor.global.presentation.notice.view.NoticeActivity
import com.calvidor.global.presentation.user.setting.view.SettingActivity

class NoticeNavigationObserver constructor(val activity: NoticeActivity) :
    Observer<Event<ViewEvent>?> {

    override fun onChanged(event: Event<ViewEvent>?) {
        event?.getContentIfNotHandled()?.let { notifier ->
            when (notifier) {
                is LinkState.NoticeOpenSettings -> {
                    // An explicit intent uses the activity as its context.
                    activity.startActivity(Intent(activity, SettingActivity::class.java))
                }

                is LinkState.LinkTarget -> {
                    SchemeRouter.navigate(activity, notifier.link)
                }
            }
        }
    }
}
