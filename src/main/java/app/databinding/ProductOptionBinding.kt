/*
 * Binds a product-option screen to two view models so their observable fields drive labels,
 * visibility, colours and click actions. Setters and field-change callbacks set bits in a dirty
 * mask. executeBindings snapshots and clears that mask, reads only the observables whose bits are
 * set, and applies only the matching view updates. After that it binds the included quantity
 * layout. Two nested actions forward taps to the handler view model: one refreshes the price, and
 * the other builds an add-to-cart request. An inverse listener copies typed text back into the
 * option state.
 */
package app.databinding

import android.content.res.ColorStateList
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.user.domain.ThrowableCallbackHandler as AddToCartExceptionHandler
import app.cart.usecase.AddToCartExecution
import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapters
import androidx.appcompat.content.res.AppCompatResources as ContextDrawables
import optionhandler.OptionSelectedHandler
import app.ui.ext.isTrue
import app.ui.ext.setEndDrawable
import app.ui.ext.setStartDrawable
import app.ui.setClickAction
import com.calvidor.global.R
import com.calvidor.global.presentation.product.option.viewmodel.OptionHandlerViewModel
import com.calvidor.global.presentation.product.option.viewmodel.OptionSharedViewModel
import kotlinx.coroutines.launch
import ui.view.addHalfEdgeSpacing
import ui.view.setHiddenVisibility
import ui.view.setShownOrGone
import ui.view.setupScrollableTouch

/**
 * The objects array comes from mapBindings and is indexed by view position. The casts here must
 * match the positions filled by sIncludes and sViewsWithIds in the companion.
 */
class ProductOptionBinding private constructor(
  component: DataBindingComponent?,
  view: View,
  objects: Array<Any?>
) : FragmentProductOptionBinding(component, view, objects[1] as ConstraintLayout,
    objects[6] as AppCompatEditText, objects[14] as OptionHandlerBinding,
    objects[18] as NestedScrollView, objects[20] as LinearLayoutCompat,
    objects[15] as LinearLayoutCompat, objects[7] as LinearLayoutCompat,
    objects[3] as LinearLayoutCompat, objects[19] as RecyclerView,
    objects[2] as RecyclerView, objects[13] as AppCompatTextView,
    objects[10] as AppCompatTextView, objects[5] as AppCompatTextView,
    objects[12] as AppCompatTextView) {

  /**
   * Walks 22 view slots. That count must equal the IncludedLayouts size and the highest index used
   * in the companion.
   */
  constructor(component: DataBindingComponent?, view: View) : this(component, view,
      ViewDataBinding.mapBindings(component, view, 22, sIncludes, sViewsWithIds))

  /**
   * Cached so the same action instance is reused across rebinds. executeBindings only refreshes
   * the view model it points at.
   */
  var refreshAction: RefreshAction? = null

  var submitAction: OptionRequestAction? = null

  /**
   * Created once per binding and attached to editText only in the 0x1000 setup pass of
   * executeBindings.
   */
  val quantityWatcher: InverseBindingListener = this.QuantityWatcher()

  /**
   * Bit map: 0x1 canSubmit, 0x2 bottomLayout, 0x4 query, 0x8 result, 0x10 title, 0x20 source, 0x40
   * isVisible, 0x80 isEditable, 0x100 shared text, 0x200 isLoading, 0x400 shared view model set,
   * 0x800 handler view model set, 0x1000 full rebind. Starting at -1 marks every bit dirty until
   * init calls invalidateAll, which overwrites it with 0x1000.
   */
  var dirtyFlags: Long = -1L

  /**
   * These four views have no property in the parent binding, so they are pulled from the objects
   * array in init.
   */
  val optionCaption: AppCompatTextView

  val warningText: AppCompatTextView

  val quantityLabel: AppCompatTextView

  val unitLabel: AppCompatTextView

  init {
    rootLayout.setTag(null)
    editText.setTag(null)
    // Marks the included quantity layout as contained in this binding
    val binding: ViewDataBinding? = bottomLayout
    if (binding != null) {
      setContainedBinding(binding)
    }
    (objects[0] as ConstraintLayout).setTag(null)
    optionCaption = objects[11] as AppCompatTextView
    optionCaption.setTag(null)
    warningText = objects[4] as AppCompatTextView
    warningText.setTag(null)
    quantityLabel = objects[8] as AppCompatTextView
    quantityLabel.setTag(null)
    unitLabel = objects[9] as AppCompatTextView
    unitLabel.setTag(null)
    layoutThird.setTag(null)
    layoutFourth.setTag(null)
    recyclerSecond.setTag(null)
    labelFirst.setTag(null)
    labelSecond.setTag(null)
    labelThird.setTag(null)
    labelFourth.setTag(null)
    // Stores this binding on the root view so later lookups of a binding for this view return this
    // instance instead of binding again.
    view.setTag(R.id.dataBinding, this)
    // Leaves only the 0x1000 bit set, so the first executeBindings runs the one-time setup and
    // refreshes every observable.
    invalidateAll()
  }

  override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    super.setLifecycleOwner(lifecycleOwner)
    // Passes the owner on so the included quantity layout observes lifecycle-aware data under the
    // same owner.
    bottomLayout.setLifecycleOwner(lifecycleOwner)
  }

  override fun setSharedViewModel(sharedViewModel: OptionSharedViewModel?) {
    this.sharedViewModel = sharedViewModel
    synchronized(this) {
      // 0x400 appears only in the 0x1500 mask, so a new shared view model refreshes just the
      // submit button text.
      dirtyFlags = dirtyFlags or 0x400L
    }
    notifyPropertyChanged(14)
    super.requestRebind()
  }

  override fun setHandlerViewModel(handlerViewModel: OptionHandlerViewModel?) {
    this.handlerViewModel = handlerViewModel
    synchronized(this) {
      // 0x800 appears in every handler mask (0x18xx, 0x1a00). A new handler view model therefore
      // re-reads all option-state fields and rebinds both click actions.
      dirtyFlags = dirtyFlags or 0x800L
    }
    notifyPropertyChanged(17)
    super.requestRebind()
  }

  override fun executeBindings() {
    var dirtyFlags: Long = 0
    // The mask is taken and cleared under the lock. A change that arrives during binding sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
    val sharedViewModel = this.sharedViewModel
    val handlerViewModel = this.handlerViewModel
    var submitText: String? = null
    if ((dirtyFlags and 0x1500L) != 0L) {
      val submitLabel = sharedViewModel?.text
      // Re-registers listener slot 8 on the current text observable. Passing null when there is no
      // shared view model drops the old listener.
      updateRegistration(8, submitLabel)
      if (submitLabel != null) {
        submitText = submitLabel.get() as String?
      }
    }
    // These defaults only reach a view when their own branch has run. Each apply step below uses
    // the same mask as the read step that fills its local.
    var canSubmit: Boolean = false
    var resultText: String? = null
    var sourceText: String? = null
    var isVisible: Boolean = false
    var isLoading: Boolean = false
    var refreshAction: RefreshAction? = null
    var isEditable: Boolean = false
    var submitBackgroundColor: Int = 0
    var submitTextColor: Int = 0
    var submitAction: OptionRequestAction? = null
    var queryText: String? = null
    var titleText: String? = null
    // 0x1afd is every handler-related bit (0x1, 0x4 to 0x80, 0x200, 0x800, 0x1000). A change to
    // only the shared text (0x100) or only the included layout (0x2) skips this block.
    if ((dirtyFlags and 0x1afdL) != 0L) {
      if ((dirtyFlags and 0x1800L) != 0L && handlerViewModel != null) {
        refreshAction = this.refreshAction
        if (refreshAction == null) {
          refreshAction = RefreshAction()
          this.refreshAction = refreshAction
        }
        refreshAction.value = handlerViewModel
        submitAction = this.submitAction
        if (submitAction == null) {
          submitAction = OptionRequestAction()
          this.submitAction = submitAction
        }
        submitAction.value = handlerViewModel
      }
      val optionState = handlerViewModel?.optionState
      if ((dirtyFlags and 0x1801L) != 0L) {
        val canSubmitField = optionState?.canSubmit
        updateRegistration(0, canSubmitField)
        if (canSubmitField != null) {
          canSubmit = canSubmitField.get()
        }
        if ((dirtyFlags and 0x1801L) != 0L) {
          if (canSubmit) {
            dirtyFlags = dirtyFlags or 0x4000
            dirtyFlags = dirtyFlags or 0x10000
          } else {
            dirtyFlags = dirtyFlags or 0x2000
            dirtyFlags = dirtyFlags or 0x8000
          }
        }
        // Example: when canSubmit is true, the button gets the primary_500 tint, white text and is
        // enabled. When it is false, it gets the gray_666_a20 tint and gray_333_a30 text and is
        // disabled.
        submitBackgroundColor = if (canSubmit) ViewDataBinding.getColorFromResource(this.labelFirst, R.color.primary_500)
        else ViewDataBinding.getColorFromResource(this.labelFirst, R.color.gray_666_a20)
        submitTextColor = ViewDataBinding.getColorFromResource(this.labelFirst,
            if (canSubmit) R.color.white else R.color.gray_333_a30)
      }
      if ((dirtyFlags and 0x1804L) != 0L) {
        val query = optionState?.query
        updateRegistration(2, query)
        if (query != null) {
          queryText = query.get() as String?
        }
      }
      if ((dirtyFlags and 0x1808L) != 0L) {
        val result = optionState?.result
        updateRegistration(3, result)
        if (result != null) {
          resultText = result.get() as String?
        }
      }
      if ((dirtyFlags and 0x1810L) != 0L) {
        val title = optionState?.title
        updateRegistration(4, title)
        if (title != null) {
          titleText = title.get() as String?
        }
      }
      if ((dirtyFlags and 0x1820L) != 0L) {
        val source = optionState?.source
        updateRegistration(5, source)
        if (source != null) {
          sourceText = source.get() as String?
        }
      }
      if ((dirtyFlags and 0x1840L) != 0L) {
        val visibleField = optionState?.isVisible
        updateRegistration(6, visibleField)
        if (visibleField != null) {
          isVisible = visibleField.get()
        }
      }
      if ((dirtyFlags and 0x1880L) != 0L) {
        val editableField = optionState?.isEditable
        updateRegistration(7, editableField)
        if (editableField != null) {
          isEditable = editableField.get()
        }
      }
      // 0x1a00 covers isLoading (0x200), the handler view model (0x800) and full rebind (0x1000).
      if ((dirtyFlags and 0x1a00L) != 0L) {
        val loadingField = optionState?.isLoading
        updateRegistration(9, loadingField)
        if (loadingField != null) {
          isLoading = loadingField.get()
        }
      }
    }
    if ((dirtyFlags and 0x1820L) != 0L) {
      // Paired with quantityWatcher, this forms two-way binding on source. setText from the
      // databinding adapter skips unchanged text, so a value that came from the watcher is not
      // written back into the field it was typed in.
      TextBindingAdapters.setText(this.editText, sourceText)
    }
    // One-time view setup that only a full rebind (invalidateAll) triggers. Plain field changes
    // never repeat it.
    if ((dirtyFlags and 0x1000L) != 0L) {
      this.editText.setupScrollableTouch()
      TextBindingAdapters.setTextWatcher(this.editText, null, null, null, quantityWatcher)
      // Adds the warning icon with the size argument 20 and no tint. The refresh icon below uses
      // 16 with the secondary_500 tint.
      this.warningText.setStartDrawable(ContextDrawables.getDrawable(warningText.context,
          R.drawable.ic_warning_fill_p5), 20, null)
      addHalfEdgeSpacing(this.recyclerSecond, recyclerSecond.resources.getDimension(R.dimen.space_8),
          null)
      this.labelFourth.setEndDrawable(ContextDrawables.getDrawable(labelFourth.context,
          R.drawable.ic_refresh_p5), 16, ViewDataBinding.getColorFromResource(this.labelFourth,
          R.color.secondary_500))
    }
    if ((dirtyFlags and 0x1800L) != 0L) {
      this.bottomLayout.setViewModel(handlerViewModel)
      this.labelFirst.setClickAction(submitAction)
      this.labelFourth.setClickAction(refreshAction)
    }
    if ((dirtyFlags and 0x1a00L) != 0L) {
      // A single isLoading flag shows some views and hides others. The caption and refresh label
      // use setShownOrGone, and the unit label and title use setHiddenVisibility.
      this.optionCaption.setShownOrGone(isLoading)
      this.unitLabel.setHiddenVisibility(isLoading)
      this.labelSecond.setHiddenVisibility(isLoading)
      this.labelFourth.setShownOrGone(isLoading)
    }
    if ((dirtyFlags and 0x1808L) != 0L) {
      TextBindingAdapters.setText(this.quantityLabel, resultText)
    }
    if ((dirtyFlags and 0x1840L) != 0L) {
      this.layoutThird.setShownOrGone(isVisible)
    }
    if ((dirtyFlags and 0x1880L) != 0L) {
      this.layoutFourth.setShownOrGone(isEditable)
    }
    if ((dirtyFlags and 0x1801L) != 0L) {
      // setBackgroundTintList exists on View only from API 21, so older devices keep the default
      // background and only get the enabled state and text colour.
      if (ViewDataBinding.SDK_INT >= 21) {
        this.labelFirst.setBackgroundTintList(ColorStateList.valueOf(submitBackgroundColor))
      }
      this.labelFirst.isEnabled = canSubmit
      this.labelFirst.setTextColor(submitTextColor)
    }
    if ((dirtyFlags and 0x1500L) != 0L) {
      TextBindingAdapters.setText(this.labelFirst, submitText)
    }
    if ((dirtyFlags and 0x1810L) != 0L) {
      TextBindingAdapters.setText(this.labelSecond, titleText)
    }
    if ((dirtyFlags and 0x1804L) != 0L) {
      TextBindingAdapters.setText(this.labelThird, queryText)
    }
    // The included layout's own pending bindings run after this binding's, within the same pass.
    executeBindingsOn(this.bottomLayout)
  }

  /**
   * Pending work exists if this binding has dirty bits or the included quantity layout still has
   * unbound changes.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (this.dirtyFlags != 0L) {
        return true
      }
    }
    if (this.bottomLayout.hasPendingBindings()) {
      return true
    }
    return false
  }

  override fun invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 0x1000L
    }
    this.bottomLayout.invalidateAll()
    // Schedules executeBindings instead of running it now, so several invalidations before the
    // next frame merge into one pass.
    super.requestRebind()
  }

  /**
   * The id is the listener slot given to updateRegistration in executeBindings, and each slot maps
   * to one dirty bit. Returning true reports the change as handled so a rebind is requested.
   * Unknown ids return false.
   */
  override fun onFieldChange(id: Int, observable: Any?, fieldId: Int): Boolean {
    when (id) {
      0 -> {
        return onChangeHandlerViewModelOptionStateCanSubmit(observable as androidx.databinding.ObservableBoolean?, fieldId)
      }
      1 -> {
        return onChangeBottomLayout(observable as OptionHandlerBinding?, fieldId)
      }
      2 -> {
        return onChangeHandlerViewModelOptionStateQuery(observable as androidx.databinding.ObservableField<*>?, fieldId)
      }
      3 -> {
        return onChangeHandlerViewModelOptionStateResult(observable as androidx.databinding.ObservableField<*>?, fieldId)
      }
      4 -> {
        return onChangeHandlerViewModelOptionStateTitle(observable as androidx.databinding.ObservableField<*>?, fieldId)
      }
      5 -> {
        return onChangeHandlerViewModelOptionStateSource(observable as androidx.databinding.ObservableField<*>?, fieldId)
      }
      6 -> {
        return onChangeHandlerViewModelOptionStateIsVisible(observable as androidx.databinding.ObservableBoolean?, fieldId)
      }
      7 -> {
        return onChangeHandlerViewModelOptionStateIsEditable(observable as androidx.databinding.ObservableBoolean?, fieldId)
      }
      8 -> {
        return onChangeSharedViewModelQuery(observable as androidx.databinding.ObservableField<*>?, fieldId)
      }
      9 -> {
        return onChangeHandlerViewModelOptionStateIsLoading(observable as androidx.databinding.ObservableBoolean?, fieldId)
      }
    }
    return false
  }

  private fun onChangeHandlerViewModelOptionStateCanSubmit(handlerViewModelOptionStateCanSubmit:
      androidx.databinding.ObservableBoolean?, fieldId: Int): Boolean {
    // Only fieldId 0, which signals a change to the whole observable, marks the bit. Any other
    // field id is ignored and returns false. The same rule holds in each handler below.
    when (fieldId) {
      0 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x1L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeBottomLayout(bottomLayoutObj: OptionHandlerBinding?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x2L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeHandlerViewModelOptionStateQuery(handlerViewModelOptionStateQuery:
      androidx.databinding.ObservableField<*>?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x4L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeHandlerViewModelOptionStateResult(handlerViewModelOptionStateResult:
      androidx.databinding.ObservableField<*>?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x8L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeHandlerViewModelOptionStateTitle(handlerViewModelOptionStateTitle:
      androidx.databinding.ObservableField<*>?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x10L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeHandlerViewModelOptionStateSource(handlerViewModelOptionStateSource:
      androidx.databinding.ObservableField<*>?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x20L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeHandlerViewModelOptionStateIsVisible(handlerViewModelOptionStateIsVisible:
      androidx.databinding.ObservableBoolean?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x40L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeHandlerViewModelOptionStateIsEditable(handlerViewModelOptionStateIsEditable:
      androidx.databinding.ObservableBoolean?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x80L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeSharedViewModelQuery(sharedViewModelQuery: androidx.databinding.ObservableField<*>?,
      fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          // Slot 8 is registered on the shared view model's text, so this bit feeds only the
          // submit button label through the 0x1500 mask.
          dirtyFlags = dirtyFlags or 0x100L
        }
        return true
      }
    }
    return false
  }

  private fun onChangeHandlerViewModelOptionStateIsLoading(handlerViewModelOptionStateIsLoading:
      androidx.databinding.ObservableBoolean?, fieldId: Int): Boolean {
    when (fieldId) {
      0 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x200L
        }
        return true
      }
    }
    return false
  }

  /**
   * Wraps the handler view model as a no-argument click action. value must be assigned in
   * executeBindings before a click, or the non-null assertion throws.
   */
  class RefreshAction : Function0<Unit> {
    var value: OptionHandlerViewModel? = null

    override fun invoke(): Unit {
      this.value!!.updateOptionPrice()
    }
  }

  /**
   * Gathers the current selection from the handler view model and starts an add-to-cart call in
   * its viewModelScope. Failures are routed through an exception handler built from the same
   * OptionSelectedHandler that receives the result.
   */
  class OptionRequestAction : Function0<Unit> {
    var value: OptionHandlerViewModel? = null

    override fun invoke(): Unit {
      val value = this.value!!
      val lastOption =
          (value.optionGroups.optionGroup.lastOrNull())?.optionViewModels?.get()
      val progress = value.optionState.progress.get()
      val selectedQuantityString = value.pageNavigator.get()
      // Falls back to a quantity of 1 when the navigator or its startPage value is null.
      val quantity = selectedQuantityString?.startPage?.get() ?: 1
      val addToCart = value.useCase.addToCart
      val scope = value.viewModelScope
      val productId = value.optionGroups.productId
      val needsCustomOption = isTrue(lastOption?.isInputRequired)
      // Stays empty unless the option chosen in the last group requires input (the one whose text
      // box updateState shows). Then it is that option's id.
      var customOptionId: String = ""
      if (needsCustomOption) {
        customOptionId = lastOption?.id ?: ""
      }
      // Copies the selected option ids into a list at tap time. Later changes to the map do not
      // affect this request, and the order follows the map's iteration order.
      val optionItemIds = value.selectedOptions.values.toList()
      // An unset source becomes an empty string, so the request always carries non-null text.
      val customOptionText = value.optionState.source.get() ?: ""
      val customOptionImages = value.cameraState.getImageUrls()
      val handler = OptionSelectedHandler(value, progress, quantity)
      // The launch happens on the view model's scope, so the request is tied to that view model's
      // lifetime rather than to this binding.
      scope.launch(AddToCartExceptionHandler(handler)) {
        AddToCartExecution(addToCart, productId, quantity, optionItemIds, customOptionId, customOptionText,
            customOptionImages, handler).execute()
      }
    }
  }

  /**
   * The reverse half of the source binding. Each text change in editText is written into
   * optionState.source, and the chain stops quietly if any link is null.
   */
  private inner class QuantityWatcher : InverseBindingListener {
    override fun onChange() {
      val text = TextBindingAdapters.getTextString(this@ProductOptionBinding.editText)
      val handlerViewModel = this@ProductOptionBinding.handlerViewModel
      if (handlerViewModel != null) {
        val handlerViewModelOptState = handlerViewModel.optionState
        if (handlerViewModelOptState != null) {
          val handlerViewModelOptStateSource = handlerViewModelOptState.source
          if (handlerViewModelOptStateSource != null) {
            handlerViewModelOptStateSource.set(text)
          }
        }
      }
    }
  }

  companion object {
    /**
     * Sized to 22 to match the slot count passed to mapBindings.
     */
    private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(22)

    private val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
      // Slot 1, the root ConstraintLayout, includes layout_option_quantity. That include's binding
      // fills slot 14, which the constructor casts to OptionHandlerBinding.
      sIncludes.setIncludes(1, arrayOf("layout_option_quantity"), intArrayOf(14),
          intArrayOf(R.layout.layout_option_quantity))
      // These ids fill slots 15 to 21. Slots 16, 17 and 21 are mapped but never read by the
      // constructor.
      sViewsWithIds.put(R.id.cl_price, 21)
      sViewsWithIds.put(R.id.iv_down, 17)
      sViewsWithIds.put(R.id.arrow, 16)
      sViewsWithIds.put(R.id.option_scroll, 18)
      sViewsWithIds.put(R.id.rv_images, 19)
      sViewsWithIds.put(R.id.product_cta, 20)
      sViewsWithIds.put(R.id.product_option, 15)
    }
  }
}
