package app.home.content

import app.home.section.SectionItem

/**
 * Commit callback of the home list differ: once the differ has taken [list], the adapter's own
 * rows (which its item count and view types read) are replaced by it.
 */
class SubmitListCallback(
    private val adapter: HomeSectionAdapter,
    private val list: List<SectionItem>
) : Runnable {
    override fun run() {
        adapter.items.clear()
        adapter.items.addAll(list)
    }
}
