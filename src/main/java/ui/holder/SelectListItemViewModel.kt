package ui.holder

import adapter.ViewTypeItem
import androidx.databinding.ObservableBoolean
import app.listselect.SelectViewType
import app.notify.ValueListener
import event.EventEntity
import singleselect.SingleSelectHost

class SelectListItemViewModel(
    val id: String,
    val text: String,
    val eventNotifier: ValueListener,
    val eventEntity: EventEntity?
) : ViewTypeItem<SelectViewType>, SingleSelectHost {

    val selected: ObservableBoolean = ObservableBoolean(false)

    /**
     * This is the same object as selected, so a change to one shows through the other.
     */
    override val loadingState: ObservableBoolean
        get() = selected

    /**
     * Every item reports NORMAL, whatever its content.
     */
    override val kind get() = SelectViewType.NORMAL
}
