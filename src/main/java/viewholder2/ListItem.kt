/*
 * Marks list items whose view type is an AlbumViewType value.
 */
package viewholder2

import adapter.ViewTypeItem
import app.albums.AlbumViewType as ViewType

interface ListItem : ViewTypeItem<ViewType>
