/*
 * Holds banner texts and a visibility flag as data-binding observables, which start empty and
 * hidden; setting a changed value notifies bound views.
 */
package app.banner

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class BannerViewModel {

    val title = ObservableField<String>("")

    val subtitle = ObservableField<String>("")

    val label = ObservableField<String>("")

    val description = ObservableField<String>("")

    val link = ObservableField<String>("")

    val visible = ObservableBoolean(false)
}
