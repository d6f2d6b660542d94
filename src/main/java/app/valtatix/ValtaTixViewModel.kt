/*
 * Holds a followed artist's display fields and mixed product items as plain Java fields for data
 * binding.
 */
package app.valtatix

import app.notify.ValueListener

data class ValtaTixViewModel(
    @JvmField val profileImage: String,
    @JvmField val artistId: String,
    @JvmField val name: String,
    @JvmField val category: String,
    @JvmField val index: Int,
    @JvmField val products: List<Any>,
    @JvmField val eventNotifier: ValueListener
) {
    /**
     * Computed once at construction from products.
     */
    @JvmField val empty = products.isEmpty()
}
