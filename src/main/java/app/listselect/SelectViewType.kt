/*
 * Row kinds whose ordinals act as the select list's view types.
 */
package app.listselect

enum class SelectViewType {
    NORMAL, COUNTRY
}
