package app.valtatix

import app.notify.ValueListener

data class ValtaTixViewModel(
    val profileImage: String,
    val artistId: String,
    val name: String,
    val category: String,
    val index: Int,
    val products: List<Any>,
    val eventNotifier: ValueListener
) {
    /**
     * Computed once when the model is built.
     */
    val empty = products.isEmpty()
}
