/*
 * Screen for adding an address that inflates a data-bound layout, shows addresses in a list and
 * routes events into onState. The local view model's state stream closes the loading dialog, and
 * its actions go through UiStateObserver. The activity-scoped view model's actions go through
 * EventObserver. Observers are registered in onCreateView before countries are requested in
 * onViewCreated.
 */
package addressadd

import app.address.AddressInputAdapter
import addressevent.AddressListEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.calvidor.global.R
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import event.EventEntity as UiEvent
import com.calvidor.global.presentation.address.content.add.viewmodel.AddressAddViewModel
import com.calvidor.global.presentation.address.viewmodel.AddressViewModel
import com.calvidor.global.presentation.common.toast.CustomToast
import app.databinding.AddressAddBinding
import app.ui.ext.isTrueSafe
import app.ui.ext.orDefault
import app.navigation.Destination
import singleselect.SingleSelectBottomSheetDialog
import app.ui.ContextExtensions
import app.ui.ToggleState

class AddressAddFragment : BaseAddressAddFragment() {

    private val addressAddViewModel by viewModels<AddressAddViewModel>()
    /**
     * Activity-scoped, so its address store and actions are shared with other fragments in that
     * activity.
     */
    private val addressViewModel by activityViewModels<AddressViewModel>()

    private val adapter = AddressInputAdapter()
    private var binding: AddressAddBinding? = null
    /**
     * Internal so DismissLoadingObserver can dismiss it when the matching state arrives.
     */
    internal var loadingDialog: SingleSelectBottomSheetDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<AddressAddBinding>(inflater, R.layout.fragment_address_add, container, false).also { binding ->
            binding.setLifecycleOwner(viewLifecycleOwner)
            binding.setViewModel(addressAddViewModel)
            this@AddressAddFragment.binding = binding
            addressAddViewModel.isLoaded = addressViewModel.addressStore.hasAddress.isTrueSafe()
        }
        binding?.addressList?.adapter = adapter
        // Bound to the view lifecycle so observers stop with the view and are not stacked when it
        // is recreated.
        addressAddViewModel.liveDataHolder.state.observe(viewLifecycleOwner, DismissLoadingObserver(this))
        addressAddViewModel.liveDataHolder.actions.observe(viewLifecycleOwner, UiStateObserver(this))
        addressViewModel.liveDataHolder.actions.observe(viewLifecycleOwner, EventObserver(this))
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addressAddViewModel.loadCountries()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so view-bound references are dropped here.
        binding = null
        loadingDialog = null
    }

    internal fun onState(event: UiEvent) {
        when (event) {
            is AddressListEvents.ShowConfirmationDialog -> {
                // Without an attached context the dialog stays null, and the safe call inside
                // apply skips show.
                loadingDialog = context?.let {
                    SingleSelectBottomSheetDialog(it, event.dialogModel)
                }.apply { this?.show() }
            }
            is AddressListEvents.AddressListLoaded -> event.loadList()
            is AddressListEvents.AddressAddEvent -> addressViewModel.postEvent(Destination.Back)
            is Destination.Search -> context?.let {
                CustomToast(context = it, lifecycleOwner = this).showToast(event.query.orDefault(ContextExtensions.defaultMessage(it)))
            }
            is Destination.Index ->
                binding?.addressList?.let { recycler ->
                    recycler.getChildAt(event.index)?.requestFocus()
                    // getChildAt counts only laid-out children, so an off-screen row gets no
                    // focus, but the scroll still brings it into view.
                    recycler.scrollToPosition(event.index)
                }
            is ToggleState.Enabled ->
                binding?.titleText?.let { ContextExtensions.setEnabledState(it, event.enabled) }
        }
    }

    private fun AddressListEvents.AddressListLoaded.loadList() {
        with(adapter) {
            // Clearing first makes each loaded event replace the list instead of adding to it.
            clearItems()
            insertSorted(addresses)
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
