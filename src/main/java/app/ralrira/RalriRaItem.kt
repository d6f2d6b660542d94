/*
 * Home section item carrying a title and the artists to list.
 */
package app.ralrira

import app.home.section.SectionItem

class RalriRaItem(
    val title: String,
    val artists: List<ArtistViewModel2>
) : SectionItem {

    override val itemId = "POPULAR_ARTISTS"
}
