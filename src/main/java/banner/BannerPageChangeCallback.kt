/*
 * Drives banner auto-scrolling from ViewPager2 scroll states. Each time the pager settles, a job
 * on the handler's lifecycle scope waits three seconds while the screen is resumed, then moves one
 * page forward with animation. The job is stored on the handler, so its state is shared across
 * callbacks, and dragging cancels it.
 */
package banner

import androidx.viewpager2.widget.ViewPager2
import app.ui.ext.orFalse
import com.calvidor.global.presentation.main.content.home.item.banner.BannerAutoScrollHandler
import kotlinx.coroutines.delay

class BannerPageChangeCallback(private val handler: BannerAutoScrollHandler) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            ViewPager2.SCROLL_STATE_IDLE -> {
                // A new job starts only if none is active, so repeated idle events don't stack
                // timers; the animated move ends in idle again, which schedules the next step.
                if (!handler.autoScrollJob?.isActive.orFalse()) {
                    handler.autoScrollJob = handler.lifecycleScope.launchWhenResumed {
                        delay(3000)
                        handler.viewPager?.currentItem?.let { curItem ->
                            handler.viewPager?.setCurrentItem(curItem + 1, true)
                        }
                    }
                }
            }
            // A user drag stops the pending advance, and the next idle restarts it.
            ViewPager2.SCROLL_STATE_DRAGGING -> handler.autoScrollJob?.cancel()
        }
    }
}
