package app.fcmtoken

import androidx.databinding.ObservableField

class FcmTokenState {
    /**
     * Starts as an empty string, never null, before any token is set.
     */
    val token = ObservableField<String>("")

    /** The version text the intro screen shows (the server environment name outside production). */
    val version = ObservableField<String>("")
}
