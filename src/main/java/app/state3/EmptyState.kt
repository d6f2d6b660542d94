/*
 * A singleton UiState with no data, so every use shares one instance.
 */
package app.state3

import base.UiState

object EmptyState : UiState()
