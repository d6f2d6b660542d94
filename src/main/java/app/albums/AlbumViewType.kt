/*
 * View types for the album list, looked up by ordinal.
 */
package app.albums

public
enum class AlbumViewType {
    ALBUM
}
