/*
 * Immutable data for one address field row.
 */
package app.address

data class FieldItemViewModel(
    val isRequired: Boolean,
    val options: List<StateOption>,
    val value: String,
    val label: String
) {
    /**
     * Builds a field with no choices, so options is an empty list.
     */
    constructor(isRequired: Boolean, value: String, label: String) : this(isRequired, emptyList(), value, label)
}
