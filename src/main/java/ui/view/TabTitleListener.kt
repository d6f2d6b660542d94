/*
 * Restyles tab titles as selection changes: a selected tab's title gets makeBold applied, and an
 * unselected tab's title reverts to plain text.
 */
package ui.view

import app.ui.ext.isTrue
import app.ui.ext.makeBold
import com.google.android.material.tabs.TabLayout

class TabTitleListener : TabLayout.OnTabSelectedListener {

    val enabled: Boolean? = true

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // Copying into a String drops any spans, including any that makeBold added.
        tab.text = tab.text?.let { buildString { append(it) } }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        if (enabled.isTrue()) {
            tab.text = tab.text?.makeBold()
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
