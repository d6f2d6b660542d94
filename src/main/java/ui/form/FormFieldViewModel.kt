/*
 * View model for a form field used with data binding. The value starts as the label and the typed
 * text is kept in inputValue. Any change to either field re-runs validate, which updates
 * errorState.
 */
package ui.form

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.address.AddressFieldType
import app.address.FieldViewModel
import app.ui.ext.addChangedCallback
import app.ui.ext.isEmpty
import app.ui.ext.isNotEmpty

/**
 * Android Jetpack의 [ObservableField]를 사용하여 데이터 바인딩
 */
class FormFieldViewModel(
    override val type: AddressFieldType,
    val label: String,
    val maxLength: Int,
    val required: Boolean
) : FieldViewModel {
    override val value = ObservableField(label)

    /**입력된 텍스트 값을 관측 가능한 객체로 유지*/
    private val inputValue = ObservableField("")
    val errorState = ObservableBoolean(false)

    val label2: ObservableField<String>
        get() = inputValue

    /**
     * The callbacks fire only when a different value is set, so errorState stays false after
     * construction until one of the two fields changes.
     */
    init {
        value.addChangedCallback { validate() }
        inputValue.addChangedCallback { validate() }
    }

    fun validate() {
        // For example, a value of "Street" with empty input gives true, and typing any text makes
        // it false.
        val errorValue = value.isNotEmpty && inputValue.isEmpty
        errorState.set(errorValue)
    }

    override fun setValue(text: String?) {
        inputValue.set(text)
    }
}
