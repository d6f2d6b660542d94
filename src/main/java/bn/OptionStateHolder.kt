/*
 * Holds the option sheet's observable UI state as fields that start at empty strings, zero or
 * false; canSubmit is derived from three other fields.
 */
package bn

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import app.ui.ext.addChangedCallback
import app.ui.ext.isNotEmpty

class OptionStateHolder {

    val title: ObservableField<String> = ObservableField("")
    val progress: ObservableDouble = ObservableDouble(0.0)
    val isLoading: ObservableBoolean = ObservableBoolean(false)
    val error: ObservableBoolean = ObservableBoolean(false)
    val canSubmit: ObservableBoolean = ObservableBoolean(false)
    val isEditable: ObservableBoolean = ObservableBoolean(false)
    val isVisible: ObservableBoolean = ObservableBoolean(false)
    val query = ObservableField<String>("")
    /**
     * canSubmit is recomputed only when source changes, not when isEditable or isLoading change;
     * e.g. source "abc", editable and not loading gives true. Reading source inside its own
     * initializer works because the callback runs only on later changes.
     */
    val source: ObservableField<String> = ObservableField("").also {
        it.addChangedCallback {
            canSubmit.set(source.isNotEmpty() && isEditable.get() && !isLoading.get())
        }
    }
    val result: ObservableField<String> = ObservableField("")
}
