package app.user.profile

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * The edit-profile form: the loaded name, email and birth date, and the name field's edit mode,
 * error, helper and hint texts the layout binds.
 */
class ProfileFormState {
    val isLoading = ObservableBoolean(false)
    val name = ObservableField("")
    val email = ObservableField("")
    val birth = ObservableField("")
    val editMode = ObservableBoolean(false)
    val error = ObservableField("")
    val helper = ObservableField("")
    val hint = ObservableField("")
}
