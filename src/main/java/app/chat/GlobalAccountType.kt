/*
 * Two account kinds in chat: a user or an artist.
 */
package app.chat

enum class GlobalAccountType {
    GLOBAL_USER,
    GLOBAL_ARTIST
}
