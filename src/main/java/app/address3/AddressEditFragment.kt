/*
 * Edits an address on a data-bound screen: it lists addresses through an AddressInputAdapter and
 * asks the edit view model to load the form once the view exists. Two observers on that view model
 * and one on the activity-shared address view model feed entities either into dispatchAddressEvent
 * or, for state, into a dialog dismissal. dispatchAddressEvent maps each event type to one UI or
 * navigation step.
 */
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
import addressevent.AddressListEvents
import event.EventEntity as Event
import address3.execute
import androidx.databinding.DataBindingUtil
import com.calvidor.global.R
import app.databinding.AddressEditBinding
import app.navigation.Destination
import app.ui.ToggleState
import app.ui.ContextExtensions
import app.ui.defaultText
import app.ui.ext.orDefault
import com.calvidor.global.presentation.address.content.edit.viewmodel.AddressEditViewModel
import com.calvidor.global.presentation.address.viewmodel.AddressViewModel
import com.calvidor.global.presentation.common.toast.CustomToast
import singleselect.SingleSelectBottomSheetDialog

class AddressEditFragment : BaseAddressFragment() {

    val addressEditViewModel: AddressEditViewModel by viewModels()
    /**
     * Obtained with activityViewModels, so this instance belongs to the host activity and outlives
     * the fragment, unlike addressEditViewModel.
     */
    val addressViewModel: AddressViewModel by activityViewModels()

    internal val addressAdapter = AddressInputAdapter()

    /**
     * Null outside the view lifecycle, so every reader goes through a safe call.
     */
    var binding: AddressEditBinding? = null
        private set
    var dialog: SingleSelectBottomSheetDialog? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<AddressEditBinding>(inflater, R.layout.fragment_address_edit, container, false)

        binding?.run {
            // Uses the view lifecycle, not the fragment's, so bound LiveData stops driving views
            // after onDestroyView.
            setLifecycleOwner(this@AddressEditFragment.viewLifecycleOwner)
            setViewModel(addressEditViewModel)

            addressList.adapter = addressAdapter
        }


        // Bound to viewLifecycleOwner, so these observers are removed with the view and added
        // again on the next onCreateView.
        addressEditViewModel.liveDataHolder.state.observe(viewLifecycleOwner, DismissDialogObserver(this))
        addressEditViewModel.liveDataHolder.actions.observe(viewLifecycleOwner, AddressEventObserver(this))
        addressViewModel.liveDataHolder.actions.observe(viewLifecycleOwner, AddressViewModelObserver(this))

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
        dialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addressEditViewModel.loadForm()
    }

    fun dispatchAddressEvent(event: Event) {
        when (event) {
            is AddressEvent.AddressIdEvent -> {
                // Back is sent before Product, so navigation leaves this screen first and then
                // opens the product destination with the event's address id.
                addressViewModel.onAction(Destination.Back)
                addressViewModel.onAction(Destination.Product(event.addressId))
            }
            is AddressListEvents.AddressListLoaded -> {
                // Clearing first makes the loaded list replace the shown items instead of adding
                // to them.
                addressAdapter.clearItems()
                addressAdapter.insertSorted(event.addresses)
            }
            is Destination.Home -> {
                // Deletes the current address in the view model's scope.
                addressEditViewModel
                        .useCase.delete
                        .execute(
                                scope = addressEditViewModel.viewModelScope,
                                addressId = addressEditViewModel.addressId,
                                callback = AddressEditResponseHandler(addressEditViewModel)
                        )
            }
            is Destination.Search -> {
                context?.also { context ->
                    CustomToast(context, this).showToast(event.query.orDefault(context.defaultText()))
                }
            }
            is Destination.Index -> {
                binding?.also { currentBinding ->
                    currentBinding.addressList?.apply {
                        // getChildAt returns null when no attached child has that index; focus is
                        // then skipped, but scrolling still runs.
                        getChildAt(event.index)?.requestFocus()
                        scrollToPosition(event.index)
                    }
                }
            }
            is ToggleState.Enabled -> binding?.titleView?.apply {
                ContextExtensions.setEnabledState(this, event.enabled)
            }
            is AddressListEvents.ShowConfirmationDialog -> {
                // Kept in a field so a later ViewModelState can dismiss it; without a context, as
                // when detached, the field becomes null and show is skipped.
                dialog = context?.run { SingleSelectBottomSheetDialog(this, event.dialogModel) }

                dialog?.show()
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
