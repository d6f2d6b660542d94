package app.home.product

import chat.message2.Labeled
import chat.message2.MessageItem

/**
 * Date header row of the message list: label is the long date text, the spacings are the space
 * above and below it in pixels. The generated bindings read date, width and height.
 */
class DatedItem(
    override val id: String,
    override val label: String,
    val topSpacing: Float,
    val bottomSpacing: Float
) : MessageItem, Labeled {
    @JvmField
    val date: String = label

    @JvmField
    val width: Float = topSpacing

    @JvmField
    val height: Float = bottomSpacing
}
