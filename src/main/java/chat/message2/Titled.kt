/*
 * Contract exposing a text label, shaped the same as Labeled.
 */
package chat.message2

interface Titled {
    val label: String
}
