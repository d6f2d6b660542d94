/*
 * Binds a search screen's toolbar, input, buttons and result views to a SearchViewModel, with
 * two-way binding of the keyword text. The keyword flow and the recent and keywordOwner booleans
 * are observed in slots 0 to 2. Their changes, setViewModel and invalidateAll each set bits in
 * dirtyFlags and request a rebind. executeBindings takes the bits, reads only the inputs whose
 * masks match, derives the visibilities of clearButton, resultGroup and the recent layout, and
 * applies them. Edits in searchInput flow back into the keyword through searchTextListener, and
 * clearButton resets the keyword through onClick.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.nav.NavTab
import app.nav.bindNavTab
import callback.ClickListener
import app.search.SearchState
import app.ui.ext.TextChangeListener
import com.calvidor.global.R
import com.calvidor.global.presentation.search.viewmodel.SearchViewModel
import ui.view.setBackNavigation

/**
 * Implements ClickHandler so that clearButton can reset the keyword.
 */
class SearchBinding2 private constructor(
  bindingComponent: DataBindingComponent?,
  root: View,
  bindings: Array<Any?>
) : SearchBinding(
  bindingComponent,
  root,
  bindings[11] as RecyclerView,
  bindings[6] as AppCompatImageButton,
  bindings[3] as AppCompatImageButton,
  bindings[2] as AppCompatEditText,
  bindings[5] as AppCompatImageButton,
  bindings[1] as Toolbar
), ClickListener.ClickHandler {
  // Writes the edited search text back into the keyword state.
  var searchTextListener: InverseBindingListener = object : InverseBindingListener {
    // Runs on text changes of searchInput once the full-refresh pass has registered it. It skips
    // the write when the view model, its keyword state or the keyword is null.
    override fun onChange() {
      val text = TextViewBindingAdapter.getTextString(searchInput)
      val model = viewModel
      if (model != null) {
        val keywordState = model.keywordState
        if (keywordState != null) {
          val keyword = keywordState.keyword
          if (keyword != null) {
            keyword.value = text
          }
        }
      }
    }
  }
  /**
   * Bits: 1 is the keyword, 2 recent, 4 keywordOwner, 8 the view model and 16 a full refresh;
   * higher bits are derived inside executeBindings. The value starts at -1 until invalidateAll in
   * init sets it to 16.
   */
  var dirtyFlags: Long = -1L
  val resultGroup: Group
  val recentSearchLayout: ConstraintLayout
  val clickListener: ClickListener
  /**
   * Holds the watcher that was added for the view model's text change callback, so it can be
   * removed when that callback changes.
   */
  private var recentTextWatcher: TextChangeListener? = null

  /**
   * 12 slots with no included layouts; sViewsWithIds adds the views known only by id in slots 8 to
   * 11.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View) : this(
    bindingComponent,
    root,
    ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds)
  )

  init {
    micButton.tag = null
    clearButton.tag = null
    searchInput.tag = null
    backButton.tag = null
    (bindings[0] as ConstraintLayout).tag = null
    resultGroup = bindings[4] as Group
    resultGroup.tag = null
    recentSearchLayout = bindings[7] as ConstraintLayout
    recentSearchLayout.tag = null
    toolbar.tag = null
    root.setTag(R.id.dataBinding, this)
    // Passes this binding as the handler, with source id 1; onClick ignores the id.
    clickListener = ClickListener(this, 1)
    invalidateAll()
  }

  public override fun setViewModel(viewModel: SearchViewModel?): Unit {
    this.viewModel = viewModel
    synchronized(this) {
      // Bit 8 makes the next pass re-register every observable and replace the text watcher.
      dirtyFlags = dirtyFlags or 8L
    }
    notifyPropertyChanged(17)
    super.requestRebind()
  }

  /**
   * Sets the keyword to "". That marks bit 1, and the next pass hides clearButton.
   */
  public override fun onClick(sourceId: Int): Unit {
    val model = viewModel
    if (model != null) {
      val keyword = model.keywordState.keyword
      keyword.value = ""
    }
  }

  protected override fun executeBindings(): Unit {
    // The bits are taken and cleared under the lock, so a change arriving during the pass triggers
    // another pass.
    var flags: Long = synchronized(this) {
      val pending = dirtyFlags
      dirtyFlags = 0L
      pending
    }
    val model = viewModel
    var keywordOwner: ObservableBoolean? = null
    val recentKeywords: ((String) -> Unit)?
    val keywordState: SearchState?
    val keywordValue: String?
    val clearVisibility: Int
    val notRecent: Boolean
    var isKeywordOwner: Boolean
    val resultVisibility: Int
    // 0x1f covers all five input bits. When none of them is set, every value keeps its neutral
    // default below.
    if ((0x1fL and flags) != 0L) {
      // The text change callback is taken only on a new view model or a full refresh.
      if ((flags and 0x18L) != 0L && model != null) {
        recentKeywords = model.textChangeListener
      } else {
        recentKeywords = null
      }
      if (model != null) {
        keywordState = model.keywordState
      } else {
        keywordState = null
      }
      val keywordFlags = flags and 0x19L
      if (keywordFlags != 0L) {
        val keyword = keywordState?.keyword
        // Slot 0 is pointed at the current keyword flow, so its later emissions set bit 1.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, keyword)
        keywordValue = keyword?.value
        // Example: the keyword "ab" has length 2, so hasKeyword is true, bit 256 is set and
        // clearButton is VISIBLE (0). An empty or null keyword gives 8.
        val hasKeyword = (keywordValue?.length ?: 0) > 0
        if (keywordFlags != 0L) {
          flags = flags or if (hasKeyword) 256L else 128L
        }
        // An empty or null keyword makes clearButton GONE (8); otherwise it is VISIBLE (0).
        clearVisibility = if (hasKeyword) 0 else 8
      } else {
        clearVisibility = 0
        keywordValue = null
      }
      val recentFlags = flags and 0x1eL
      if (recentFlags != 0L) {
        val recent = keywordState?.recent
        updateRegistration(1, recent)
        // A null or false recent counts as not recent. The result selects the derived bit 0x1000
        // (not recent) or 0x800 (recent).
        notRecent = !(recent?.get() ?: false)
        if (recentFlags != 0L) {
          flags = flags or if (notRecent) 0x1000L else 0x800L
        }
      } else {
        notRecent = false
      }
      val ownerFlags = flags and 0x1cL
      if (ownerFlags != 0L) {
        keywordOwner = keywordState?.keywordOwner
        updateRegistration(2, keywordOwner)
        isKeywordOwner = keywordOwner?.get() ?: false
        if (ownerFlags != 0L) {
          flags = flags or if (isKeywordOwner) 0x400L else 0x200L
        }
        // A true keywordOwner hides resultGroup (8); false or null shows it (0).
        resultVisibility = if (isKeywordOwner) 8 else 0
      } else {
        isKeywordOwner = false
        resultVisibility = 0
      }
    } else {
      keywordState = null
      recentKeywords = null
      keywordValue = null
      notRecent = false
      clearVisibility = 0
      isKeywordOwner = false
      resultVisibility = 0
    }

    // The recent search layout is shown only when both recent and keywordOwner are set.
    var hideRecentLayout: Boolean
    // keywordOwner is consulted for the recent layout only when recent is true (0x800). For
    // example, recent true with keywordOwner false gives hideRecentLayout true, so the layout
    // becomes GONE.
    if ((0x800L and flags) != 0L) {
      if (keywordState != null) {
        keywordOwner = keywordState.keywordOwner
      }
      updateRegistration(2, keywordOwner)
      if (keywordOwner != null) {
        isKeywordOwner = keywordOwner.get()
      }
      if ((flags and 0x1cL) != 0L) {
        flags = flags or if (isKeywordOwner) 1024L else 512L
      }
      hideRecentLayout = !isKeywordOwner
    } else {
      hideRecentLayout = false
    }
    val layoutFlags = flags and 0x1eL
    val recentLayoutVisibility: Int
    if (layoutFlags != 0L) {
      // When recent is not set, the layout is hidden whatever keywordOwner holds; recent false
      // with keywordOwner true still gives 8.
      if (notRecent) {
        hideRecentLayout = true
      }
      if (layoutFlags != 0L) {
        flags = flags or if (hideRecentLayout) 64L else 32L
      }
      recentLayoutVisibility = if (hideRecentLayout) 8 else 0
    } else {
      recentLayoutVisibility = 0
    }

    // One-time setup on a full refresh: the nav tabs, the clear click, the two-way text watcher
    // that feeds searchTextListener, and toolbar back navigation.
    if ((0x10L and flags) != 0L) {
      micButton.bindNavTab(NavTab.CART)
      clearButton.setOnClickListener(clickListener)
      TextViewBindingAdapter.setTextWatcher(searchInput, null, null, null, searchTextListener)
      backButton.bindNavTab(NavTab.HOME)
      toolbar.setBackNavigation()
    }
    if ((flags and 0x19L) != 0L) {
      clearButton.visibility = clearVisibility
      // The library's setText leaves the view alone when the text is unchanged, so a value written
      // back through searchTextListener does not loop.
      TextViewBindingAdapter.setText(searchInput, keywordValue)
    }
    if ((flags and 0x18L) != 0L) {
      val view: TextView = searchInput
      // The previous watcher is removed first so that watchers do not pile up each time the view
      // model changes. A null callback leaves no watcher attached.
      recentTextWatcher?.let { view.removeTextChangedListener(it) }
      val watcher = recentKeywords?.let { TextChangeListener(it) }
      if (watcher != null) {
        view.addTextChangedListener(watcher)
      }
      recentTextWatcher = watcher
    }
    if ((flags and 0x1cL) != 0L) {
      resultGroup.visibility = resultVisibility
    }
    if ((flags and 0x1eL) != 0L) {
      recentSearchLayout.visibility = recentLayoutVisibility
    }
  }

  public override fun hasPendingBindings(): Boolean {
    // There are no included bindings here, so only this binding's bits count.
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
      return false
    }
  }

  public override fun invalidateAll(): Unit {
    synchronized(this) {
      // This assigns bit 16, which every input mask in executeBindings contains, so the next pass
      // refreshes every view.
      dirtyFlags = 16L
    }
    super.requestRebind()
  }

  protected override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean {
    // Routes by slot: 0 is the keyword flow, 1 recent and 2 keywordOwner. Each handler accepts
    // only fieldId 0 and returns true so that a rebind is requested.
    when (localFieldId) {
      0 -> {
        return onChangeViewModelKeywordStateKeyword(localFieldObj, fieldId)
      }
      1 -> {
        return onChangeViewModelKeywordStateRecent((localFieldObj as ObservableBoolean?), fieldId)
      }
      2 -> {
        return onChangeViewModelKeywordStateKeywordOwner((localFieldObj as ObservableBoolean?), fieldId)
      }
    }
    return false
  }

  private fun onChangeViewModelKeywordStateKeyword(keywordStateKeyword: Any?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 1L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelKeywordStateRecent(keywordStateRecent: ObservableBoolean?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 2L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelKeywordStateKeywordOwner(keywordStateKeywordOwner: ObservableBoolean?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags = dirtyFlags or 4L
      }
      return true
    }
    return false
  }

  public companion object {
    val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
      // searchLayout, searchIcon and fragment_container fill slots 8 to 10 and get no fields here.
      // autoCompleteList in slot 11 becomes the RecyclerView passed to the superclass.
      sViewsWithIds.put(R.id.searchLayout, 8)
      sViewsWithIds.put(R.id.searchIcon, 9)
      sViewsWithIds.put(R.id.fragment_container, 10)
      sViewsWithIds.put(R.id.autoCompleteList, 11)
    }
  }
}
