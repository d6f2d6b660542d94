/*
 * A list item that carries only a ValueListener and is bound into rows by HomeItemViewHolder.
 */
package app.home.viewholder

import app.list.item.ListItem
import app.notify.ValueListener

class NotifyingViewModel(
    val eventNotifier: ValueListener
) : ListItem
