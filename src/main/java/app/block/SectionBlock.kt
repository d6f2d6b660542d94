/*
 * EventEntity subtypes that carry either one attached image item or a string id with its index.
 */
package app.block

import event.EventEntity
import app.image.AttachedImageItem

abstract class SectionBlock : EventEntity() {

    class ItemBlock(val item: AttachedImageItem) : SectionBlock()

    class IdBlock(val id: String, val index: Int) : SectionBlock()

}
