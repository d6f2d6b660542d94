/*
 * Binds the add-address screen: a title text, an address list and an included empty-result layout
 * are driven by AddressAddViewModel through a bitmask of dirty flags. Setters and observable
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * the mask under a lock and updates only the views whose bits are set. The progress-visible
 * observable of the view model's eventHelper decides whether the title and list are shown. A
 * cached SubmitAddressAction, pointed at the current view model, becomes the title's click action,
 * and a click builds an AddressRequest and submits it in a coroutine on the view model's scope.
 */
package app.databinding

import app.address.add.AddressAddResponseHandler
import address3.AddAddressExceptionHandler as AddressErrorHandler
import address3.AddAddressSuspendLambda
import app.address.AddressFormMapper
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.setClickAction
import com.calvidor.global.R
import com.calvidor.global.api.model.request.address.AddressRequest
import com.calvidor.global.presentation.address.content.add.viewmodel.AddressAddViewModel
import kotlinx.coroutines.launch
import ui.view.addHalfEdgeSpacing
import ui.view.setShownOrGone

/**
 * Slots in bindings are 0 the root LinearLayoutCompat, 1 the address list, 2 the title text and 3
 * the included empty-result binding; this order must match includedLayouts and the count 4 passed
 * to mapBindings.
 */
class AddressAddBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : AddressAddBinding(
    bindingComponent,
    root,
    bindings[2] as AppCompatTextView,
    bindings[3] as EmptyResultBinding,
    bindings[1] as RecyclerView
) {
    /**
     * Cached submit action, created on the first bind with a non-null view model and reused
     * afterwards with only its target replaced.
     */
    var value: SubmitAddressAction? = null
    /**
     * Bits: 0x1 included layout changed, 0x2 progress-visible changed, 0x4 view model set, 0x8
     * full invalidation. Starts at -1 (all bits) until init calls invalidateAll, which replaces it
     * with 0x8.
     */
    var mDirtyFlags = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, null)
    )

    init {
        titleText.setTag(null)
        // Registers the included binding as a child of this one, so it is rebound and invalidated
        // through this binding.
        setContainedBinding(includedLayout)
        (bindings[0] as LinearLayoutCompat).setTag(null)
        addressList.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Schedules the first full bind.
        invalidateAll()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // The included binding keeps its own owner, so it must be passed on here as well.
        includedLayout.setLifecycleOwner(lifecycleOwner)
    }

    override fun setViewModel(viewModel: AddressAddViewModel?) {
        this.viewModel = viewModel
        // Bit 0x4 selects the visibility, click-action and included-state branches of
        // executeBindings; requestRebind only schedules that work.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 4L }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Reading and zeroing the mask together under the lock means a change that arrives during
        // the bind sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel: AddressAddViewModel? = this.viewModel
        var viewModelIsLoadedProgressVisible = false
        var submitAction: SubmitAddressAction? = null
        // Example: after invalidateAll the mask is 0x8, which matches 0xe, 0xc and 0x8, so every
        // branch below runs; a lone progress change (0x2) matches only 0xe.
        val flagAnd12 = dirtyFlags and 0xeL != 0L
        val flagAnd4 = dirtyFlags and 0x8L != 0L
        val viewModelIsLoaded = if (flagAnd12) viewModel?.eventHelper else null

        if (flagAnd12) {
            val progressVisible = viewModelIsLoaded?.progressVisible
            updateRegistration(1, progressVisible)
            // Inverted test: the views stay shown unless the value is exactly true, so a null
            // helper or a null observable keeps them visible. updateRegistration(1) routes later
            // changes of this observable to bit 0x2.
            viewModelIsLoadedProgressVisible = progressVisible?.get() != true
            if (dirtyFlags and 0xcL != 0L && viewModel != null) {
                // Runs only for view-model or full changes; with a null view model submitAction
                // stays null and the title gets a null click action below.
                submitAction = value ?: SubmitAddressAction().also { value = it }
                submitAction.value = viewModel
            }
        }
        if (flagAnd12) {
            titleText.setShownOrGone(viewModelIsLoadedProgressVisible)
            addressList.setShownOrGone(viewModelIsLoadedProgressVisible)
        }
        if (dirtyFlags and 0xcL != 0L) {
            titleText.setClickAction(submitAction)
            includedLayout.setState(viewModelIsLoaded)
        }
        if (flagAnd4) {
            // Static strings and list spacing depend on nothing observable, so they are applied
            // only on full invalidation.
            includedLayout.setTitleText(root.resources.getString(R.string.back))
            includedLayout.setLabelText(root.resources.getString(R.string.the_event_has_ended_dot_please_checkout_other_))
            val view = addressList
            addHalfEdgeSpacing(view, view.resources.getDimension(R.dimen.space_16), addressList.resources.getDimension(R.dimen.space_20))
        }
        // Flushes the child binding in the same pass, so its new title, label and state appear
        // together with this layout.
        includedLayout.executePendingBindings()
    }

    override fun hasPendingBindings(): Boolean {
        // Pending if this binding has dirty bits or the included binding reports pending work.
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        if (includedLayout.hasPendingBindings()) {
            return true
        }
        return false
    }

    public override fun invalidateAll() {
        // Assignment rather than or: earlier bits are dropped because 0x8 on its own already
        // selects every branch.
        synchronized(this) { mDirtyFlags = 8L }
        includedLayout.invalidateAll()
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeIncludedLayout(`object`, fieldId)
            1 -> return onChangeViewModelIsLoadedProgressVisible(`object`, fieldId)
        }
        return false
    }

    private fun onChangeIncludedLayout(Observable: Any?, fieldId: Int): Boolean {
        // Only whole-object notifications (field id 0) mark the binding dirty; other field ids
        // return false.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1 }
        return true
    }

    private fun onChangeViewModelIsLoadedProgressVisible(Observable: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2 }
        return true
    }


    class SubmitAddressAction : () -> Unit {

        var value: AddressAddViewModel? = null

        override fun invoke() {
            // Throws if the action is invoked before executeBindings has given it a view model.
            val viewModel = value!!
            val apis = viewModel.useCase.addAddress
            val scope = viewModel.viewModelScope
            val request: AddressRequest =
                AddressFormMapper.buildRequest(viewModel.addressAdapter.items, viewModel.isLoaded)
            val callback = AddressAddResponseHandler(viewModel)
            // The coroutine runs in viewModelScope, so it is cancelled when the view model is
            // cleared; the handler passed as its context is given the same response callback as
            // the request lambda.
            scope.launch(AddressErrorHandler(callback)) {
                AddAddressSuspendLambda(apis, request, callback)()
            }
        }
    }

    companion object {
        private val includedLayouts: ViewDataBinding.IncludedLayouts

        init {
            // Four slots; the include sits under slot 0 (the root layout) and places
            // layout_empty_result's binding in slot 3.
            includedLayouts = ViewDataBinding.IncludedLayouts(4)
            includedLayouts.setIncludes(
                0, arrayOf("layout_empty_result"), intArrayOf(3),
                intArrayOf(R.layout.layout_empty_result)
            )
        }
    }
}
