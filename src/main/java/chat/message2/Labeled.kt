/*
 * Contract for an item that exposes a text label.
 */
package chat.message2

interface Labeled {
    val label: String
}
