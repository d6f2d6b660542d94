/*
 * Holds one selectable choice as a value paired with its label.
 */
package app.address

data class StateOption(
    val value: String,
    val label: String
)
