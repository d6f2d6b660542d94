/*
 * Names the two autocomplete row kinds, whose ordinals are the adapter's view types.
 */
package app.search.autocomplete

enum class AutoCompleteItemType {
    KEYWORD,
    ARTIST
}
