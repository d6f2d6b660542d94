/*
 * Single-select list row model holding an id, text, a listener and an optional event entity,
 * always of the NORMAL view type.
 */
package ui.holder

import adapter.ViewTypeItem
import androidx.databinding.ObservableBoolean
import app.listselect.SelectViewType
import app.notify.ValueListener
import event.EventEntity
import singleselect.SingleSelectHost

class SelectListItemViewModel(
    @JvmField val id: String,
    @JvmField val text: String,
    @JvmField val eventNotifier: ValueListener,
    @JvmField val eventEntity: EventEntity?
) : ViewTypeItem<SelectViewType>, SingleSelectHost {

    @JvmField val selected: ObservableBoolean = ObservableBoolean(false)

    /**
     * Returns the selection flag as the host's loading state, so both read and write the same
     * observable.
     */
    override val loadingState: ObservableBoolean
        get() = selected

    override val kind get() = SelectViewType.NORMAL
}
