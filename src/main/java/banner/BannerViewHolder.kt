/*
 * Binds a BannerItem to a pager with a dot indicator. For a new item it swaps the page-change
 * callback, reloads the held BannerAdapter, links the indicator and jumps to a start page in the
 * middle of the looping range. Rebinding the same item only flushes pending data bindings.
 */
package banner

import android.view.View
import app.databinding.DotPagerBinding
import home.section2.BaseSectionViewHolder as SectionViewHolder

class BannerViewHolder(itemView: View) : SectionViewHolder<BannerItem, DotPagerBinding>(itemView) {

    private val adapter = BannerAdapter()

    private var pageChangeCallback: BannerPageChangeCallback? = null

    override fun bind(data: BannerItem, position: Int) {
        (binding as DotPagerBinding?)?.run {
            // pageData holds the last bound item, so rebinding an equal item does not reset the
            // scroll position.
            if (pageData != data) {
                pageData = data
                // The old callback is removed first, so a recycled holder never has two callbacks
                // moving the same pager.
                pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
                pageChangeCallback = null
                data.autoScrollHandler?.let { handler ->
                    handler.viewPager = viewPager
                    pageChangeCallback = BannerPageChangeCallback(handler).also {
                        viewPager.registerOnPageChangeCallback(it)
                    }
                }
                adapter.run {
                    clearItems()
                    addItems(data.items)
                }
                viewPager.offscreenPageLimit = 3
                viewPager.adapter = adapter
                dotIndicator.setViewPager(viewPager)
                dotIndicator.setIndicator(data.items.size)
                // Start near the middle of the virtually endless list, aligned to the first item
                val startPone: Int = try {
                    // With Int.MAX_VALUE count and 3 items, 1073741823 minus (1073741823 % 3 = 0)
                    // gives 1073741823, so item 0 shows first. With an empty list, the modulo by
                    // zero throws and the start falls back to 0.
                    adapter.itemCount / 2 - adapter.itemCount / 2 % adapter.items.size
                } catch (ex: Exception) {
                    0
                }
                viewPager.setCurrentItem(startPone, false)
            }
            executePendingBindings()
        }
    }

    companion object
}

/** The banner pager of layout_dot_pager, under the name this holder uses. */
private val DotPagerBinding.viewPager get() = pager
