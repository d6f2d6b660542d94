package profiledata

import androidx.databinding.ObservableField

/** The profile screen's user: name and email from the profile call. */
class ProfileUserData {
    @JvmField val name = ObservableField("")
    @JvmField val email = ObservableField("")
}
