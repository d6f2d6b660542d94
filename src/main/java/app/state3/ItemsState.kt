/*
 * A UiState that carries a list of ValtaTixViewModel items.
 */
package app.state3

import app.valtatix.ValtaTixViewModel
import base.UiState

class ItemsState(val items: List<ValtaTixViewModel>) : UiState()
