package app.faq

import androidx.lifecycle.Observer
import app.event.Event
import com.calvidor.global.presentation.user.faq.view.FaqActivity

/**
 * The FAQ screen's state stream. FaqViewModel adds no states of its own, so each event is only
 * consumed once, leaving it handled for later observers.
 */
class FaqDataObserver<T : Event<*>?>(private val activity: FaqActivity) : Observer<T> {
    override fun onChanged(value: T) {
        value?.getContentIfNotHandled()
    }
}

/** The FAQ screen's action stream; consumed once, as FaqDataObserver does. */
class FaqEntityObserver<T : Event<*>?>(private val activity: FaqActivity) : Observer<T> {
    override fun onChanged(value: T) {
        value?.getContentIfNotHandled()
    }
}
