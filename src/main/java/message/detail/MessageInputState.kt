package message.detail

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The input box state. Text starts empty, flags start false, and errorMessage starts null.
 * name is the artist's name in the header (the binding shows it as errorMessage); scrollDownVisible shows the jump-to-latest button.
 */
class MessageInputState {
    val input: MutableStateFlow<String> = MutableStateFlow("")
    val sending: ObservableBoolean = ObservableBoolean(false)
    val visible: ObservableBoolean = ObservableBoolean(false)
    val enabled: ObservableBoolean = ObservableBoolean(false)
    val errorMessage: ObservableField<String> = ObservableField()
    val name: ObservableField<String> get() = errorMessage
    val isLoggedIn: ObservableBoolean = ObservableBoolean(false)
    val scrollDownVisible: ObservableBoolean = ObservableBoolean(false)
}
