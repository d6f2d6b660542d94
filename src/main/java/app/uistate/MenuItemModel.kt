/*
 * Immutable menu entry. The two-argument constructor makes a plain item with hasAction false. The
 * four-argument one sets hasAction true even when onClick is null.
 */
package app.uistate

class MenuItemModel{
    val label: String
    val icon: Int?
    val hasAction: Boolean
    val subtitle: String?
    val onClick: (() -> Unit)?
    constructor(label: String, icon: Int?){
        this.label = label
        this.icon= icon
        this.hasAction = false
        this.subtitle = null
        this.onClick = null
    }
    constructor(label: String, icon: Int?, subtitle: String?, onClick: (() -> Unit)?){
        this.label = label
        this.icon = icon
        this.hasAction = true
        this.subtitle = subtitle
        this.onClick = onClick
    }
}
