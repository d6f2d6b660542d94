/*
 * Keeps the cart screen's views in step with a CartViewModel through a bit mask of dirty flags.
 * Observable fields of the view model's uiState and responseHandler are registered under local ids
 * 0 to 13; each change sets one bit, and setViewModel and invalidateAll set the two high bits.
 * executeBindings takes a snapshot of the mask and reads only the values whose bits are set. It
 * then writes them to the views and runs the three included bindings. Clicks go to small action
 * classes that hold the view model and turn a click into view-model calls or CartAction events.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapter
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.artist.state2.ArtistViewState
import app.user.domain.ThrowableCallbackHandler as CreateOrderErrorHandler
import app.country.item.toCountryItems
import app.prefs.SelectedCountryStore
import app.ui.ext.isTrue
import app.ui.ext.setStartDrawable
import app.ui.setClickAction
import cart.presentation.CartErrorHandler
import com.calvidor.global.R
import com.calvidor.global.presentation.cart.viewmodel.CartViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import order.CartAction
import androidx.appcompat.content.res.AppCompatResources as ContextDrawables
import singleselect.SingleSelectViewModel
import ui.view.setBackNavigation
import ui.view.setVisible

/**
 * The slots array comes from mapBindings and holds one entry per tagged or id-mapped view. Each
 * slot is cast to its view or binding type and passed to CartBinding. Slots 2, 8 and 16 are kept
 * in this class instead.
 */
class CartFragmentBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : CartBinding(
    bindingComponent, root,
    bindings[5] as ConstraintLayout,
    bindings[6] as AppCompatImageView,
    bindings[13] as AppCompatTextView,
    bindings[0] as ConstraintLayout,
    bindings[11] as ConstraintLayout,
    bindings[14] as EmptyResultBinding,
    bindings[15] as PrimitiveValuesBinding,
    bindings[9] as RecyclerView,
    bindings[7] as AppCompatTextView,
    bindings[3] as ConstraintLayout,
    bindings[1] as Toolbar,
    bindings[12] as AppCompatTextView,
    bindings[4] as AppCompatTextView,
    bindings[10] as AppCompatTextView
) {
  /**
   * The five action fields are cached handlers, created lazily in executeBindings and reused
   * across rebinds. Only their viewModel reference is replaced each time.
   */
  var emptyCartAction: EmptyCartAction? = null
  var selectedItemsAction: SelectedItemsAction? = null
  var cartIdArrayAction: CartIdArrayAction? = null
  var observeCartAction: ObserveCartAction? = null
  var launchCartIdsAction: LaunchCartIdsAction? = null
  /**
   * Starts with every bit set. The init block's invalidateAll then replaces the mask with 0x8000
   * before any binding runs.
   */
  var mDirtyFlags: Long = -1L
  /**
   * These three views are bound here but are not exposed by CartBinding.
   */
  val mboundView16: ButtonBinding4
  val mboundView2: CoordinatorLayout
  val mboundView8: AppCompatTextView

  /**
   * Builds the slots array with 20 entries, using the included layouts and id-only views declared
   * in the companion object.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View)
      : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds))

  /**
   * Clears the tags that mapBindings used to find each view. It then tags the root with this
   * binding so the binding can be found again from the view.
   */
  init {
    this.rootLayout.setTag(null)
    this.icon.setTag(null)
    this.title.setTag(null)
    this.contentLayout.setTag(null)
    this.footerLayout.setTag(null)
    // Included layouts are registered as contained bindings so they take part in the parent's
    // lifecycle and rebinds.
    this.setContainedBinding(this.emptyState)
    this.setContainedBinding(this.summary)
    this.mboundView16 = bindings[16] as ButtonBinding4
    this.setContainedBinding(this.mboundView16)
    this.mboundView2 = bindings[2] as CoordinatorLayout
    this.mboundView2.setTag(null)
    this.mboundView8 = bindings[8] as AppCompatTextView
    this.mboundView8.setTag(null)
    this.list.setTag(null)
    this.countLabel.setTag(null)
    this.bottomLayout.setTag(null)
    this.toolbar.setTag(null)
    this.priceLabel.setTag(null)
    this.totalLabel.setTag(null)
    this.deliveryLabel.setTag(null)
    root.setTag(R.id.dataBinding, this)
    // Schedules the first full bind; it must come after every view field is assigned.
    this.invalidateAll()
  }
  /**
   * The owner is passed on to each included binding so that their LiveData-backed expressions
   * observe the same lifecycle.
   */
  override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    super.setLifecycleOwner(lifecycleOwner)
    emptyState.setLifecycleOwner(lifecycleOwner)
    summary.setLifecycleOwner(lifecycleOwner)
    mboundView16.setLifecycleOwner(lifecycleOwner)
  }
  /**
   * Overwrites rather than ORs the mask. Any bits still pending are folded into a full rebind,
   * since every mask tested in executeBindings contains 0x8000.
   */
  override fun invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 32768L
    }
    emptyState.invalidateAll()
    summary.invalidateAll()
    mboundView16.invalidateAll()
    requestRebind()
  }
  /**
   * The parent's own mask is checked under the lock first. Each included binding is then asked in
   * turn, so pending work in any of them counts.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true
        }
    }
    if (emptyState.hasPendingBindings()) {
        return true
    }
    if (summary.hasPendingBindings()) {
        return true
    }
    if (mboundView16.hasPendingBindings()) {
        return true
    }
    return false
  }
  /**
   * Only variable id 17 is accepted and routed to setViewModel. Any other id leaves the binding
   * unchanged and returns false, so the caller can tell the variable does not belong to this
   * layout.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    when (variableId) {
        17 -> {
            setViewModel(variable as CartViewModel?)
        }
        else -> {
            variableSet = false
        }
    }
    return variableSet
  }
  /**
   * Bit 0x4000 is in every mask in executeBindings except the static 0x8000-only block. A new view
   * model therefore re-reads all observables and rebuilds the actions, but does not reapply the
   * fixed texts.
   */
  override fun setViewModel(viewModel: CartViewModel?) {
    this.viewModel = viewModel
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x4000L
    }
    notifyPropertyChanged(17)
    super.requestRebind()
  }
  /**
   * The localFieldId is the id given to updateRegistration in executeBindings. For example, id 2
   * is registered for responseHandler.progressVisible, so its change lands in
   * onChangeResponseHandlerProgressVisible and sets 0x4. Ids with no case return false, meaning no
   * rebind is needed.
   */
  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean { 
      when (localFieldId) {
        0 -> {
            return onChangeUiStateLoading(`object`, fieldId)
        }
        1 -> {
            return onChangeLayoutEmptyResult(`object`, fieldId)
        }
        2 -> {
            return onChangeResponseHandlerProgressVisible(`object`, fieldId)
        }
        3 -> {
            return onChangeUiStateKeyword(`object`, fieldId)
        }
        4 -> {
            return onChangeLayoutLoading(`object`, fieldId)
        }
        5 -> {
            return onChangeResponseHandlerButtonEnabled(`object`, fieldId)
        }
        6 -> {
            return onChangeUiStateTitle(`object`, fieldId)
        }
        7 -> {
            return onChangeUiStateHint(`object`, fieldId)
        }
        8 -> {
            return onChangeUiStateMessage(`object`, fieldId)
        }
        9 -> {
            return onChangeUiStateEmpty(`object`, fieldId)
        }
        10 -> {
            return onChangeUiStateRefreshing(`object`, fieldId)
        }
        11 -> {
            return onChangeUiStateError(`object`, fieldId)
        }
        12 -> {
            return onChangeUiStateVisible(`object`, fieldId)
        }
        13 -> {
            return onChangeUiStateSubtitle(`object`, fieldId)
        }
    }
    return false
  }
  /**
   * Each onChange handler reacts only to fieldId 0, meaning the observable's whole value changed.
   * It ORs in its own bit under the lock and returns true to request a rebind; any other fieldId
   * returns false.
   */
  private fun onChangeUiStateLoading(Object: Any?, fieldId: Int): Boolean {
      when (fieldId) {
        0 -> {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
    }
    return false
  }
  private fun onChangeLayoutEmptyResult(Object: Any?, fieldId: Int): Boolean {
      when (fieldId) {
        0 -> {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
    }
    return false
  }
  /**
   * Bit 0x4 re-reads progressVisible and reapplies the visibility of the root, footer and list.
   */
  private fun onChangeResponseHandlerProgressVisible(Object: Any?, fieldId: Int): Boolean {
      when (fieldId) {
        0 -> {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
    }
    return false
  }
  private fun onChangeUiStateKeyword(Object: Any?, fieldId: Int): Boolean {
      when (fieldId) {
        0 -> {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
    }
    return false
  }
  private fun onChangeLayoutLoading(Object: Any?, fieldId: Int): Boolean {
      when (fieldId) {
        0 -> {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
    }
    return false
  }
  /**
   * Bit 0x20 re-reads buttonEnabled and resets the empty state's icon.
   */
  private fun onChangeResponseHandlerButtonEnabled(Object: Any?, fieldId: Int): Boolean {
      when (fieldId) {
        0 -> {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
    }
    return false
  }
  /**
   * Bit 0x40 re-reads the uiState title and sets it as the title view's text.
   */
  private fun onChangeUiStateTitle(Object: Any?, fieldId: Int): Boolean {
      when (fieldId) {
        0 -> {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
    }
    return false
  }
  private fun onChangeUiStateHint(Object: Any?, fieldId: Int): Boolean {
      when (fieldId) {
        0 -> {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
    }
    return false
  }
  private fun onChangeUiStateMessage(Object: Any?, fieldId: Int): Boolean {
      when (fieldId) {
        0 -> {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
    }
    return false
  }
  /**
   * Bit 0x200 re-reads the empty flag, which drives icon and countLabel enabling and countLabel's
   * colour.
   */
  private fun onChangeUiStateEmpty(Object: Any?, fieldId: Int): Boolean {
      when (fieldId) {
        0 -> {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
    }
    return false
  }
  private fun onChangeUiStateRefreshing(Object: Any?, fieldId: Int): Boolean {
      when (fieldId) {
        0 -> {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
    }
    return false
  }
  private fun onChangeUiStateError(Object: Any?, fieldId: Int): Boolean {
      when (fieldId) {
        0 -> {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x800L
            }
            return true
        }
    }
    return false
  }
  /**
   * Bit 0x1000 re-reads visible, which drives both mboundView16's loading state and mboundView2's
   * visibility.
   */
  private fun onChangeUiStateVisible(Object: Any?, fieldId: Int): Boolean {
      when (fieldId) {
        0 -> {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1000L
            }
            return true
        }
    }
    return false
  }
  private fun onChangeUiStateSubtitle(Object: Any?, fieldId: Int): Boolean {
      when (fieldId) {
        0 -> {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2000L
            }
            return true
        }
    }
    return false
  }
  /**
   * Runs in two phases: first compute every needed value from the view model, then push those
   * values into the views. The mask is copied and cleared under the lock, so a change that arrives
   * mid-bind sets a fresh bit for the next pass instead of being lost.
   */
  override fun executeBindings() {
    var dirtyFlags: Long = 0
    synchronized(this) {
        dirtyFlags = mDirtyFlags
        mDirtyFlags = 0
    }
    val viewModel: CartViewModel? = this.viewModel
    // the response handler is only read when one of its observables or the view model is dirty
    val viewModelResponseHandler = if ((dirtyFlags and 0xffedL) != 0L && (dirtyFlags and 0xc024L) != 0L) viewModel?.responseHandler else null
    var viewModelResponseHandlerProgressHidden: Boolean = false
    var viewModelResponseHandlerButtonDisabledIcon: Drawable? = null
    var viewModelEmptyCartAction: EmptyCartAction? = null
    var viewModelSelectedItemsAction: SelectedItemsAction? = null
    var viewModelCartIdArrayAction: CartIdArrayAction? = null
    var viewModelObserveCartAction: ObserveCartAction? = null
    var viewModelLaunchCartIdsAction: LaunchCartIdsAction? = null
    var viewModelUiStateLoadingGet: Boolean = false
    var orderButtonBackground: Drawable? = null
    var orderButtonTextColor: Int = 0
    var mboundView8TextColor: Int = 0
    var viewModelUiStateKeywordGet: String? = null
    var viewModelUiStateTitleGet: String? = null
    var viewModelUiStateHintGet: CharSequence? = null
    var viewModelUiStateHintNotEmpty: Boolean = false
    var viewModelUiStateMessageGet: CharSequence? = null
    var viewModelUiStateMessageNotEmpty: Boolean = false
    var viewModelUiStateEmptyGet: Boolean = false
    var selectAllTextColor: Int = 0
    var viewModelUiStateRefreshingGet: Boolean = false
    var viewModelUiStateErrorGet: Boolean = false
    var viewModelUiStateVisibleGet: Boolean = false
    var viewModelUiStateSubtitleGet: String? = null
    // 0xffed leaves out bits 0x2 and 0x10. A mask holding only those bits skips this whole read
    // phase.
    if ((dirtyFlags and 0xffedL) != 0L) {
        if ((dirtyFlags and 0xc004L) != 0L) {
            val viewModelResponseHandlerProgressVisible = viewModelResponseHandler?.progressVisible
            updateRegistration(2, viewModelResponseHandlerProgressVisible)
            // A null handler or observable counts as not visible, so the hidden flag becomes true.
            viewModelResponseHandlerProgressHidden = !(viewModelResponseHandlerProgressVisible?.get() ?: false)
        }
        if ((dirtyFlags and 0xc020L) != 0L) {
            val viewModelResponseHandlerButtonEnabled = viewModelResponseHandler?.buttonEnabled
            updateRegistration(5, viewModelResponseHandlerButtonEnabled)
            val viewModelResponseHandlerButtonEnabledGet = viewModelResponseHandlerButtonEnabled?.get() ?: false
            if ((dirtyFlags and 0xc020L) != 0L) {
                dirtyFlags = dirtyFlags or (if (viewModelResponseHandlerButtonEnabledGet) 0x2000000L else 0x1000000L)
            }
            // The disabled-state drawable is loaded only when the button is not enabled. When it
            // is enabled, null is later passed to emptyState.setIcon.
            if (!viewModelResponseHandlerButtonEnabledGet) {
                viewModelResponseHandlerButtonDisabledIcon = ContextDrawables.getDrawable(root.context, R.drawable.ic_cart_p5)
            }
        }
        // With no view model the action locals stay null, so the click block below clears the
        // listeners instead of keeping stale ones.
        if ((dirtyFlags and 0xc000L) != 0L && viewModel != null) {
            // The cached instance is reused, and only its viewModel is reassigned. Every action's
            // lateinit viewModel is therefore set here before any click can reach it.
            viewModelEmptyCartAction = this.emptyCartAction ?: EmptyCartAction().also { this.emptyCartAction = it }
            viewModelEmptyCartAction.viewModel = viewModel
            viewModelSelectedItemsAction = this.selectedItemsAction ?: SelectedItemsAction().also { this.selectedItemsAction = it }
            viewModelSelectedItemsAction.viewModel = viewModel
            viewModelCartIdArrayAction = this.cartIdArrayAction ?: CartIdArrayAction().also { this.cartIdArrayAction = it }
            viewModelCartIdArrayAction.viewModel = viewModel
            viewModelObserveCartAction = this.observeCartAction ?: ObserveCartAction().also { this.observeCartAction = it }
            viewModelObserveCartAction.viewModel = viewModel
            viewModelLaunchCartIdsAction = this.launchCartIdsAction ?: LaunchCartIdsAction().also { this.launchCartIdsAction = it }
            viewModelLaunchCartIdsAction.viewModel = viewModel
        }
        // 0xffc9 covers every uiState bit plus 0x4000 and 0x8000, so uiState is fetched once for
        // all the reads below.
        if ((dirtyFlags and 0xffc9L) != 0L) {
            val viewModelUiState = viewModel?.uiState
            if ((dirtyFlags and 0xc001L) != 0L) {
                val viewModelUiStateLoading = viewModelUiState?.loading
                // Re-registering under the same id moves the listener to the current observable,
                // so a new uiState instance is observed and the old one no longer triggers
                // rebinds.
                updateRegistration(0, viewModelUiStateLoading)
                viewModelUiStateLoadingGet = viewModelUiStateLoading?.get() ?: false
                if ((dirtyFlags and 0xc001L) != 0L) {
                    if (viewModelUiStateLoadingGet) {
                        dirtyFlags = dirtyFlags or 0x20000L or 0x200000L or 0x800000L
                    }
                    else {
                        dirtyFlags = dirtyFlags or 0x10000L or 0x100000L or 0x400000L
                    }
                }
                // When loading is true, the title gets background_on_primary_button and white
                // text. Otherwise it gets the gray rectangle and gray_333_a30 text, and
                // mboundView8 switches between gray_333 and gray_333_a30 in step.
                orderButtonBackground = ContextDrawables.getDrawable(title.context, if (viewModelUiStateLoadingGet) R.drawable.background_on_primary_button else R.drawable.rectangle_gray_666_a20_corner_2dp)
                mboundView8TextColor = if (viewModelUiStateLoadingGet) getColorFromResource(mboundView8, R.color.gray_333) else getColorFromResource(mboundView8, R.color.gray_333_a30)
                orderButtonTextColor = if (viewModelUiStateLoadingGet) getColorFromResource(title, R.color.white) else getColorFromResource(title, R.color.gray_333_a30)
            }
            if ((dirtyFlags and 0xc008L) != 0L) {
                val viewModelUiStateKeyword = viewModelUiState?.keyword
                updateRegistration(3, viewModelUiStateKeyword)
                viewModelUiStateKeywordGet = viewModelUiStateKeyword?.get()
            }
            if ((dirtyFlags and 0xc040L) != 0L) {
                val viewModelUiStateTitle = viewModelUiState?.title
                updateRegistration(6, viewModelUiStateTitle)
                viewModelUiStateTitleGet = viewModelUiStateTitle?.get()
            }
            if ((dirtyFlags and 0xc080L) != 0L) {
                val viewModelUiStateHint = viewModelUiState?.hint
                updateRegistration(7, viewModelUiStateHint)
                viewModelUiStateHintGet = viewModelUiStateHint?.get()
                // A null hint has length 0, so both null and "" give false and deliveryLabel is
                // hidden at the end.
                viewModelUiStateHintNotEmpty = (viewModelUiStateHintGet?.length ?: 0) > 0
            }
            if ((dirtyFlags and 0xc100L) != 0L) {
                val viewModelUiStateMessage = viewModelUiState?.message
                updateRegistration(8, viewModelUiStateMessage)
                viewModelUiStateMessageGet = viewModelUiStateMessage?.get()
                viewModelUiStateMessageNotEmpty = (viewModelUiStateMessageGet?.length ?: 0) > 0
            }
            if ((dirtyFlags and 0xc200L) != 0L) {
                val viewModelUiStateEmpty = viewModelUiState?.empty
                updateRegistration(9, viewModelUiStateEmpty)
                viewModelUiStateEmptyGet = viewModelUiStateEmpty?.get() ?: false
                if ((dirtyFlags and 0xc200L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (viewModelUiStateEmptyGet) 0x80000L else 0x40000L)
                }
                // An empty value of true gives countLabel gray_333; false gives the faded
                // gray_333_a30.
                selectAllTextColor = getColorFromResource(countLabel, if (viewModelUiStateEmptyGet) R.color.gray_333 else R.color.gray_333_a30)
            }
            if ((dirtyFlags and 0xc400L) != 0L) {
                val viewModelUiStateRefreshing = viewModelUiState?.refreshing
                updateRegistration(10, viewModelUiStateRefreshing)
                viewModelUiStateRefreshingGet = viewModelUiStateRefreshing?.get() ?: false
            }
            if ((dirtyFlags and 0xc800L) != 0L) {
                val viewModelUiStateError = viewModelUiState?.error
                updateRegistration(11, viewModelUiStateError)
                viewModelUiStateErrorGet = viewModelUiStateError?.get() ?: false
            }
            // 0xd000 is 0x8000, 0x4000 and 0x1000, so visible is re-read on a full rebind, a new
            // view model, or a change to visible itself.
            if ((dirtyFlags and 0xd000L) != 0L) {
                val viewModelUiStateVisible = viewModelUiState?.visible
                updateRegistration(12, viewModelUiStateVisible)
                viewModelUiStateVisibleGet = viewModelUiStateVisible?.get() ?: false
            }
            if ((dirtyFlags and 0xe000L) != 0L) {
                val viewModelUiStateSubtitle = viewModelUiState?.subtitle
                updateRegistration(13, viewModelUiStateSubtitle)
                viewModelUiStateSubtitleGet = viewModelUiStateSubtitle?.get()
            }
        }
    }
    if ((dirtyFlags and 0xc004L) != 0L) {
        // All three views receive the same flag, so they show and hide together with the progress
        // state.
        this.rootLayout.setVisible(viewModelResponseHandlerProgressHidden)
        this.footerLayout.setVisible(viewModelResponseHandlerProgressHidden)
        this.list.setVisible(viewModelResponseHandlerProgressHidden)
    }
    if ((dirtyFlags and 0xc200L) != 0L) {
        // The icon and countLabel are enabled only while uiState.empty is true.
        this.icon.setEnabled(viewModelUiStateEmptyGet)
        this.countLabel.setTextColor(selectAllTextColor)
        this.countLabel.setEnabled(viewModelUiStateEmptyGet)
    }
    if ((dirtyFlags and 0xc800L) != 0L) {
        this.icon.setSelected(viewModelUiStateErrorGet)
    }
    // Every value used here was computed in the 0xc000 branch above. Because 0xc000 lies inside
    // 0xc024, the response handler was read too, so emptyState gets the current handler, or null
    // without a view model.
    if ((dirtyFlags and 0xc000L) != 0L) {
        // The icon and countLabel share one SelectedItemsAction, so either click runs the same
        // delete-or-clear logic.
        this.icon.setClickAction(viewModelSelectedItemsAction)
        this.title.setClickAction(viewModelLaunchCartIdsAction)
        this.emptyState.setState(viewModelResponseHandler)
        this.mboundView16.setRetryAction(viewModelEmptyCartAction)
        this.mboundView8.setClickAction(viewModelCartIdArrayAction)
        this.countLabel.setClickAction(viewModelSelectedItemsAction)
        this.bottomLayout.setClickAction(viewModelObserveCartAction)
    }
    // The title is enabled only while uiState.loading is true. The same flag drives its background
    // and both text colours.
    if ((dirtyFlags and 0xc001L) != 0L) {
        this.title.setBackground(orderButtonBackground)
        this.title.setEnabled(viewModelUiStateLoadingGet)
        this.title.setTextColor(orderButtonTextColor)
        this.mboundView8.setTextColor(mboundView8TextColor)
        this.mboundView8.setEnabled(viewModelUiStateLoadingGet)
    }
    if ((dirtyFlags and 0xc040L) != 0L) {
        TextBindingAdapter.setText(this.title, viewModelUiStateTitleGet)
    }
    // Only invalidateAll sets 0x8000 on its own, so these fixed texts, the back navigation and the
    // shipping drawable are applied at the first bind. They are not reapplied on view-model
    // changes. The 16 and null are passed through to setStartDrawable as they stand.
    if ((dirtyFlags and 0x8000L) != 0L) {
        this.emptyState.setTitleText(root.resources.getString(R.string.refresh))
        this.emptyState.setLabelText(root.resources.getString(R.string.your_cart_is_empty_dot))
        this.toolbar.setBackNavigation()
        this.deliveryLabel.setStartDrawable(ContextDrawables.getDrawable(this.deliveryLabel.context, R.drawable.ic_shipping_p5), 16, null)
    }
    if ((dirtyFlags and 0xc020L) != 0L) {
        this.emptyState.setIcon(viewModelResponseHandlerButtonDisabledIcon)
    }
    if ((dirtyFlags and 0xc400L) != 0L) {
        this.summary.setBooleanValue(viewModelUiStateRefreshingGet)
    }
    if ((dirtyFlags and 0xd000L) != 0L) {
        this.mboundView16.setLoading(viewModelUiStateVisibleGet)
        this.mboundView2.setVisible(viewModelUiStateVisibleGet)
    }
    if ((dirtyFlags and 0xe000L) != 0L) {
        TextBindingAdapter.setText(this.countLabel, viewModelUiStateSubtitleGet)
    }
    // The bottom layout is shown only when the message is non-null and non-empty, while totalLabel
    // receives the message text itself.
    if ((dirtyFlags and 0xc100L) != 0L) {
        this.bottomLayout.setVisible(viewModelUiStateMessageNotEmpty)
        TextBindingAdapter.setText(this.totalLabel, viewModelUiStateMessageGet)
    }
    if ((dirtyFlags and 0xc008L) != 0L) {
        TextBindingAdapter.setText(this.priceLabel, viewModelUiStateKeywordGet)
    }
    if ((dirtyFlags and 0xc080L) != 0L) {
        TextBindingAdapter.setText(this.deliveryLabel, viewModelUiStateHintGet)
        this.deliveryLabel.setVisible(viewModelUiStateHintNotEmpty)
    }
    // The included bindings run after the parent has pushed values into them, so they render with
    // this pass's values instead of waiting for their own frame.
    ViewDataBinding.executeBindingsOn(emptyState)
    ViewDataBinding.executeBindingsOn(summary)
    ViewDataBinding.executeBindingsOn(mboundView16)
  }
  /**
   * First reports a CheckoutAction with the product items and the current selection. It then
   * starts createOrder in the view model's scope. The error handler serves both as an argument to
   * the use case and, wrapped, as a coroutine context element for uncaught failures.
   */
  class LaunchCartIdsAction : () -> Unit {
      lateinit var viewModel: CartViewModel
      override fun invoke() {
          val viewModel: CartViewModel = this.viewModel
          viewModel.onChange(CartAction.CheckoutAction(viewModel.productItems, viewModel.uiState.selection.get()))
          val createOrderUseCase = viewModel.useCase.createOrder
          // The selected ids are read before the launch, so the coroutine works on the list as it
          // was at click time.
          val selectedProductIds: List<String> = viewModel.getSelectedProductIds()
          val scope: CoroutineScope = viewModel.viewModelScope
          val errorHandler = CartErrorHandler(viewModel)
          scope.launch(CreateOrderErrorHandler(errorHandler)) {
              createOrderUseCase.execute(selectedProductIds, errorHandler)
          }
      }
  }
  /**
   * Builds a single-select model from the countries held in SelectedCountryStore, converted with
   * toCountryItems, and hands it to the view model as a ViewModelEventState event.
   */
  class ObserveCartAction : () -> Unit {
      lateinit var viewModel: CartViewModel
      override fun invoke() {
          val viewModel: CartViewModel = this.viewModel
          val singleSelectViewModel = SingleSelectViewModel(toCountryItems(SelectedCountryStore.countries, viewModel))
          viewModel.onChange(ArtistViewState.ViewModelEventState(singleSelectViewModel))
      }
  }
  /**
   * Sends the selected product ids as an array in a CartItemsRemovedAction. With nothing selected,
   * an empty array is still sent.
   */
  class CartIdArrayAction : () -> Unit {
      lateinit var viewModel: CartViewModel
      override fun invoke() {
          val viewModel: CartViewModel = this.viewModel
          val list: List<String> = viewModel.getSelectedProductIds()
          val array: Array<String> = list.toTypedArray()
          viewModel.onChange(CartAction.CartItemsRemovedAction(array))
      }
  }
  /**
   * Collects the cartId of each checked item, skipping null ids. For example, items A, B and C
   * with A and C checked give [A, C]. If uiState.error is true the ids go to clearCartItems,
   * otherwise to deleteCartItems.
   */
  class SelectedItemsAction : () -> Unit {
      lateinit var viewModel: CartViewModel
      override fun invoke() {
          val viewModel: CartViewModel = this.viewModel
          val productItems = viewModel.productItems
          val arrayList: ArrayList<String> = ArrayList()
          for (cartItemViewModel in productItems) {
              var string: String? = null
              if (cartItemViewModel.checkedState.get()) {
                  string = cartItemViewModel.cartId
              }
              if (string != null) {
                  arrayList.add(string)
              }
          }
          if (viewModel.uiState.error.isTrue()) {
              viewModel.clearCartItems(arrayList.toTypedArray())
          } else {
              viewModel.deleteCartItems(arrayList.toTypedArray())
          }
      }
  }
  /**
   * Bound as the retry action of mboundView16. A click only posts CartClearAction to the view
   * model.
   */
  class EmptyCartAction : () -> Unit {
      lateinit var viewModel: CartViewModel
      override fun invoke() {
          viewModel.onChange(CartAction.CartClearAction)
      }
  }
  /**
   * The companion holds the mapping tables that the secondary constructor passes to mapBindings.
   */
  companion object {
    private val sIncludes: ViewDataBinding.IncludedLayouts
    private val sViewsWithIds: SparseIntArray
    init {
        sIncludes = ViewDataBinding.IncludedLayouts(20)
        // The three included layouts sit under slot 0 and are placed into slots 14, 15 and 16,
        // which the constructor casts to their binding types.
        sIncludes.setIncludes(0, arrayOf("layout_empty_result","layout_loading","layout_empty_user"), intArrayOf(14,15,16), intArrayOf(R.layout.layout_empty_result,R.layout.layout_loading,R.layout.layout_empty_user))
        sViewsWithIds = SparseIntArray()
        // These views carry plain ids instead of binding tags, so they are located by id and put
        // into slots 17 to 19.
        sViewsWithIds.put(R.id.iv_location, 17)
        sViewsWithIds.put(R.id.divider, 18)
        sViewsWithIds.put(R.id.tv_est_total_title, 19)
    }
  }
}
