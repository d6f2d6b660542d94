/*
 * Holds observable flags and text fields for the settings screen, each starting as false or an
 * empty string, for data binding to show.
 */
package user.setting

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class SettingState {
    val isLoading = ObservableBoolean(false)
    val isSaving = ObservableBoolean(false)
    val email = ObservableField<String>("")
    val isNotifying = ObservableBoolean(false)
    val isMarketing = ObservableBoolean(false)
    val isPushEnabled = ObservableBoolean(false)
    val isDeleting = ObservableBoolean(false)
    val phone = ObservableField<String>("")
}
