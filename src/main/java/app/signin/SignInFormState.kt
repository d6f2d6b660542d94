package app.signin

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.ui.ext.addChangedCallback
import app.ui.ext.isEmpty
import app.ui.ext.isNotEmpty

class SignInFormState {
    val isLoading = ObservableBoolean(false)

    val searchText = ObservableField<CharSequence>("")
    val email = ObservableField<String>("")
    val emailError = ObservableField<String>("")
    val countryFlagUrl = ObservableField<String>("")
    val countryName = ObservableField<String>("")

    val isSubmitEnabled = ObservableBoolean(false)

    init {
        // Only email and emailError changes recompute submit state; the other fields never affect
        // it.
        email.addChangedCallback { updateSubmitEnabled() }
        emailError.addChangedCallback { updateSubmitEnabled() }
    }

    private fun updateSubmitEnabled() {
        // Starts false and stays so until email or emailError first changes.
        isSubmitEnabled.set(isNotEmpty(email) && isEmpty(emailError))
    }
}
