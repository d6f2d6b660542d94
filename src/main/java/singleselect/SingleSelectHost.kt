package singleselect

import adapter.ViewTypeItem
import androidx.databinding.ObservableBoolean
import app.listselect.SelectViewType

/**
 * List item type that also exposes its own observable flag for being the selected item (loadingState).
 */
interface SingleSelectHost : ViewTypeItem<SelectViewType> {
    val loadingState: ObservableBoolean
}
