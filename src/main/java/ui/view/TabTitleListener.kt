package ui.view

import app.ui.ext.isTrue
import app.ui.ext.makeBold
import com.google.android.material.tabs.TabLayout

class TabTitleListener : TabLayout.d_2 {

    val enabled: Boolean? = true

    override fun b(tab: TabLayout.Tab) {
        // buildString yields a plain String, so any spans set on the title text are dropped.
        tab.a(tab.b?.let { buildString { append(it) } })
    }

    override fun c(tab: TabLayout.Tab) {
        if (enabled.isTrue()) {
            tab.a(tab.b?.makeBold())
        }
    }

    override fun a(tab: TabLayout.Tab) {}
}
