/*
 * Sealed EventEntity for opening a link, the notice settings, or a notice category.
 */
package app.section

import event.EventEntity

sealed class LinkState : EventEntity() {

    class LinkTarget(val link: String) : LinkState()

    object NoticeOpenSettings : LinkState()

    class NoticeCategorySelected(val code: String) : LinkState()
}
