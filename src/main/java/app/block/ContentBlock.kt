/*
 * Event subtypes that carry a position, a list of items, or a position with an array of image
 * strings.
 */
package app.block

import base.Event

abstract class ContentBlock : Event() {

    class PositionBlock(val position: Int) : ContentBlock()

    class ItemsBlock(val items: List<Any>) : ContentBlock()

    class ImagesBlock(val position: Int, val images: Array<String>) : ContentBlock()

}
