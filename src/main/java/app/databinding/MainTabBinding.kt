/*
 * Sets up a tab screen's toolbar, tab layout and pager in one pass. It has no bound variables or
 * observables, so its only dirty bit, 0x2, comes from invalidateAll, and executeBindings does all
 * its work on that pass.
 */
package app.databinding

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.calvidor.global.R
import app.ui.ext.isTrue
import app.ui.ext.makeBold
import ui.view.TabTitleListener
import ui.view.disableOverScroll
import ui.view.setupToolbar

class MainTabBinding private constructor(
  component: DataBindingComponent?,
  root: View,
  bindings: Array<out Any?>) : TabPagerBinding(component, root, bindings[2] as TabLayout, bindings[1] as Toolbar, bindings[3] as ViewPager2) {

  constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, null))

  /**
   * Starts at -1 so the first executeBindings sees bit 0x2 set.
   */
  var dirtyFlags = -1L

  init {
    (bindings[0] as LinearLayoutCompat).setTag(null)
    toolbar.setTag(null)
    tabLayout.setTag(null)
    viewPager.setTag(null)
    this.root.setTag(R.id.dataBinding, this)

  invalidateAll()
  }

  override fun onRefresh() {
    }

  override fun executeBindings() {
    val flag: Long
      synchronized(this) {
        flag = dirtyFlags
        dirtyFlags = 0L
      }

    if(flag.and(0b10L) != 0L) {

      val view = tabLayout
      val isMakeBold = true
      // Adds a TabTitleListener, then bolds the tab selected at bind time by replacing its text
      // with the result of makeBold; a tab without text keeps null.
      view.addOnTabSelectedListener(TabTitleListener())
      if(isMakeBold.isTrue()) {
        val isModTab = view.getTabAt(view.selectedTabPosition)
        if(isModTab != null) {
          val isModCharTab = isModTab.text?.makeBold()
          isModTab.text = isModCharTab
          }
        }

      toolbar.setupToolbar()

      viewPager.disableOverScroll()
      }
    }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if(dirtyFlags != 0L) {
        return@hasPendingBindings true
      }
    }
    return@hasPendingBindings false
  }

  override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2L
    }
      requestRebind()
    }

  /**
   * Nothing is registered as an observable here, so every field change is ignored.
   */
  override fun onFieldChange(
    i: Int,
    obj: Any?,
    j: Int) = false
  }
