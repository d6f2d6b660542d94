package user.setting

/** The settings screen state under the name the binding reads. */
typealias SettingUiState = SettingState
