/*
 * View types for notice rows: a banner header or a message.
 */
package notice

enum class NoticeType {
    BANNER, MESSAGE
}
