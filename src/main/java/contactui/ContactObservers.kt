package contactui

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import app.event.Event
import com.calvidor.global.R
import com.calvidor.global.presentation.user.contact.view.ContactActivity
import contact.ContactEvent

/**
 * The contact rows. Email opens a feedback mail (ContactActivity.sendFeedbackEmail); Call and Phone
 * open the dialer on the support number; Chat and KakaoTalk open their support page.
 */
class ContactEventObserver<T : Event<*>?>(private val activity: ContactActivity) : Observer<T> {
    override fun onChanged(value: T) {
        when (value?.getContentIfNotHandled()) {
            is ContactEvent.Email -> activity.sendFeedbackEmail(null, null)
            is ContactEvent.Call, is ContactEvent.Phone ->
                activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.getString(R.string.contact_support_phone))))
            is ContactEvent.Chat -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.contact_chat_url))))
            is ContactEvent.Kakao -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.contact_kakao_url))))
            else -> Unit
        }
    }
}

/** The contact screen's action stream; the view model sends nothing there, so events are only consumed. */
class ContactMessageObserver<T : Event<*>?>(private val activity: ContactActivity) : Observer<T> {
    override fun onChanged(value: T) {
        value?.getContentIfNotHandled()
    }
}
