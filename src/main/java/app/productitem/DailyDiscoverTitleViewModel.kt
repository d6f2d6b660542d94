/*
 * A list item that shows only a title text.
 */
package app.productitem

import app.home.section.SectionItem

class DailyDiscoverTitleViewModel(val title: String) : SectionItem {
  /**
   * The id is a fixed value, so every title item has the same id.
   */
  override val itemId: String = "DAILY_DISCOVER_TITLE"
}
