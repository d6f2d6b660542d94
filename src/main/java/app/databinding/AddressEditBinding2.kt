/*
 * Binds an address-editing view model to a title view, an address list and an included action bar,
 * and sends the edited address when the title view is clicked. Setters and observable callbacks OR
 * bits into mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears
 * those bits and updates only the views whose inputs changed. The action bar is a nested binding,
 * and its lifecycle owner, invalidation and pending state follow this one.
 */
package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import address.edit.AddressEditFieldErrorHandler
import address3.EditAddressExceptionHandler
import address3.EditAddressSuspendLambda
import app.address.AddressFormMapper
import app.ui.setClickAction
import com.calvidor.global.R
import com.calvidor.global.presentation.address.content.edit.viewmodel.AddressEditViewModel
import kotlinx.coroutines.launch
import ui.view.addHalfEdgeSpacing
import ui.view.setShownOrGone

/**
 * mapBindings fills os as follows: slot 0 is the root layout, 1 the list, 2 the title view, and 3
 * the included layout bound as ButtonBinding3.
 */
class AddressEditBinding2 private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) : AddressEditBinding(
    bindingComponent, view, os[2] as AppCompatTextView, os[3] as ButtonBinding3, os[1] as RecyclerView) {
    private var mCallback: AddressEditBinding2.FetchAddressCallback? = null
    /**
     * Dirty bits are 0x1 for an action bar change, 0x2 for a buttonEnabled change, 0x4 for a
     * replaced view model and 0x8 for full invalidation; the invalidateAll call in init narrows
     * the initial all-ones value to 0x8.
     */
    private var mDirtyFlags: Long = -1L

    init {
        titleView.tag = null
        setContainedBinding(actionBar)
        (os[0] as LinearLayoutCompat).tag = null
        addressList.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun setViewModel(viewModel: AddressEditViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        actionBar.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Flags are copied and cleared in one locked step, so a change that arrives during binding
     * sets fresh bits for the next pass instead of being lost.
     */
    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModelUiStateButtonEnabledGet: Boolean
        var callbackViewModel: AddressEditBinding2.FetchAddressCallback? = null
        val viewModel = this.viewModel
        if (dirtyFlags and 0xeL != 0L) {
            var viewModelUiStateButtonEnabled: ObservableBoolean? = viewModel?.loadingIndicator?.buttonEnabled
            updateRegistration(1, viewModelUiStateButtonEnabled)
            // The visibility flag is the inverse of buttonEnabled: enabled true gives false,
            // enabled false gives true, and a missing view model or indicator gives true.
            viewModelUiStateButtonEnabledGet = if (viewModelUiStateButtonEnabled != null) !viewModelUiStateButtonEnabled.get() else true
            // One callback is created and then retargeted to the current view model; with a null
            // view model callbackViewModel stays null, so the title view gets a null click action.
            if (dirtyFlags and 0xcL != 0L && viewModel != null) {
                if ((mCallback == null)) {
                    mCallback = AddressEditBinding2.FetchAddressCallback()
                }
                mCallback!!.viewModel = viewModel
                callbackViewModel = mCallback
            }
        } else {
            // Reached when only 0x1 is set; the value goes unused because the 0xe block below is
            // skipped.
            viewModelUiStateButtonEnabledGet = false
        }
        if (dirtyFlags and 0xeL != 0L) {
            this.addressList.setShownOrGone(viewModelUiStateButtonEnabledGet)
            this.titleView.setShownOrGone(viewModelUiStateButtonEnabledGet)
        }
        // Texts and list spacing depend on nothing observable, so they are applied only on full
        // invalidation.
        if (dirtyFlags and 0x8L != 0L) {
            actionBar.setTitleText(root.resources.getString(R.string.back))
            actionBar.setLabelText(root.resources.getString(R.string.the_event_has_ended_dot_please_checkout_other_))
            addHalfEdgeSpacing(this.addressList, this.addressList.resources.getDimension(R.dimen.space_16), this.addressList.resources.getDimension(R.dimen.space_20))
        }
        if (dirtyFlags and 0xcL != 0L) {
            actionBar.setState(viewModel?.loadingIndicator)
            this.titleView.setClickAction(callbackViewModel)
        }
        ViewDataBinding.executeBindingsOn(actionBar)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Overwrites the flags with 0x8 instead of ORing; 0x8 lies in every mask, so the next pass
     * rebinds everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8
        }
        actionBar.invalidateAll()
        super.requestRebind()
    }

    /**
     * Id 0 is the contained action bar and id 1 the buttonEnabled observable registered in
     * executeBindings; only BR._all marks a bit and returns true to request a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeActionBar(`object` as ButtonBinding3?, fieldId)
            }
            1 -> {
                return onChangeViewModelUiStateButtonEnabled(`object` as ObservableBoolean?, fieldId)
            }
        }
        return false
    }

    private fun onChangeActionBar(`object`: ButtonBinding3?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelUiStateButtonEnabled(`object`: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4,
        sIncludes, null)) {
    }

    /**
     * executeBindings assigns viewModel before handing the callback to the title view; an earlier
     * invoke would fail on the uninitialized lateinit property.
     */
    class FetchAddressCallback: () -> Unit {
        lateinit var viewModel: AddressEditViewModel
        override fun invoke() {
            viewModel.let { viewModel ->
                val addressRepository = viewModel.useCase.edit
                val scope = viewModel.viewModelScope
                val addressId = viewModel.addressId
                val request = AddressFormMapper.buildRequest(viewModel.itemsBuilder.items, false)
                val callback = AddressEditFieldErrorHandler(viewModel)
                // send the edited address; failures go to the callback
                scope.launch(EditAddressExceptionHandler(callback)) { EditAddressSuspendLambda(addressRepository, addressId, request, callback)() }
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(4)

        init {
            // Declares that the view at index 0 includes layout_empty_result, whose binding goes
            // into slot 3.
            sIncludes.setIncludes(0, arrayOf("layout_empty_result"), intArrayOf(3), intArrayOf(R.layout.layout_empty_result))
        }
    }
}
