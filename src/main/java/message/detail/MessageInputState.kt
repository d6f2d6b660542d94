package message.detail

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import observable.ObservableFactory
import observable.ObservableString

/**
 * The input box state. Text starts empty, flags start false, and errorMessage starts null.
 */
class MessageInputState {
    val input: ObservableString = ObservableFactory.create("")
    val sending: ObservableBoolean = ObservableBoolean(false)
    val visible: ObservableBoolean = ObservableBoolean(false)
    val enabled: ObservableBoolean = ObservableBoolean(false)
    val errorMessage: ObservableField<String> = ObservableField()
}
