package app.address3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import address.edit.AddressEditResponseHandler
import app.address.AddressInputAdapter
import app.address2.AddressEvent
import app.addresslist.AddressListEvents
import app.base.Event
import app.databinding.AddressEditBinding
import app.navigation.Destination
import app.ui.ToggleState
import app.ui.applyToggleState
import app.ui.defaultText
import app.ui.ext.orDefault
import com.calvidor.global.presentation.address.content.edit.viewmodel.AddressEditViewModel
import com.calvidor.global.presentation.address.viewmodel.AddressViewModel
import com.calvidor.global.presentation.common.toast.CustomToast
import singleselect.SingleSelectBottomSheetDialog

class AddressEditFragment : BaseAddressFragment() {

    val addressEditViewModel: AddressEditViewModel by viewModels()
    val addressViewModel: AddressViewModel by activityViewModels()

    val addressAdapter = AddressInputAdapter()

    var binding: AddressEditBinding? = null
        private set
    var dialog: SingleSelectBottomSheetDialog? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AddressEditBinding.inflate(inflater, container, false)

        binding?.run {
            lifecycleOwner = this@AddressEditFragment.z()
            viewModel = addressEditViewModel

            addressList.adapter = addressAdapter
        }


        addressEditViewModel.liveDataHolder.liveData.observe(this, DismissDialogObserver(this))
        addressEditViewModel.liveDataHolder.events.observe(this, AddressEventObserver(this))
        addressViewModel.liveDataHolder.events.observe(this, AddressViewModelObserver(this))

        return binding?.root
    }

    override fun M() {
        super.M()

        // Later events see null here, and their ?. calls then do nothing.
        binding = null
        dialog = null
    }

    override fun W(view: View) {
        addressEditViewModel.load()
    }

    fun dispatchAddressEvent(event: Event) {
        when (event) {
            is AddressEvent.AddressSelected -> {
                // Back is sent first, then Product for the selected address.
                addressViewModel.onAction(Destination.Back.instance)
                addressViewModel.onAction(Destination.Product(event.addressId))
            }
            is AddressListEvents.AddressListLoaded -> {
                // The list is cleared first so it holds only the latest load, without duplicates.
                addressAdapter.clearItems()
                addressAdapter.insertSorted(event.addresses)
            }
            is Destination.Home -> {
                // Deletes the current address in the view model's scope.
                addressEditViewModel
                        .useCases.deleteAddress
                        .execute(
                                scope = addressEditViewModel.viewModelScope,
                                addressId = addressEditViewModel.addressId,
                                callback = AddressEditResponseHandler(addressEditViewModel)
                        )
            }
            is Destination.Search -> {
                // When m() returns null, no toast is shown. A missing query falls back to
                // defaultText.
                m()?.also { context ->
                    CustomToast(context, this).show(event.query.orDefault(context.defaultText()))
                }
            }
            is Destination.Index -> {
                binding?.also { currentBinding ->
                    currentBinding.addressList?.apply {
                        // An out-of-range index makes getChildAt return null, so focus is skipped,
                        // but j0 still runs.
                        getChildAt(event.index)?.requestFocus()
                        j0(event.index)
                    }
                }
            }
            is ToggleState.Enabled -> binding?.titleView?.apply {
                applyToggleState(event.enabled)
            }
            is AddressListEvents.ShowConfirmationDialog -> {
                // When m() returns null, dialog becomes null and nothing is shown. Any earlier
                // dialog reference is replaced.
                dialog = m()?.run { SingleSelectBottomSheetDialog(this, event.viewModel) }

                dialog?.show()
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
