package address.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.AddressListBinding
import app.navigation.Destination
import app.ui.DividerDecoration
import app.ui.getDefaultText
import app.ui.ext.getOrEmpty
import app.ui.ext.orDefault
import common.Event
import cartstate.CartListState
import address.AddressViewModel2
import com.calvidor.global.R
import com.calvidor.global.presentation.address.content.list.viewmodel.AddressListViewModel
import com.calvidor.global.presentation.address.viewmodel.AddressViewModel
import com.calvidor.global.presentation.common.toast.CustomToast

/**
 * Lists addresses. The selection lives in two places: the activity-scoped store, which other
 * screens share, and this fragment's own list view model.
 */
class AddressListFragment : BaseAddressListFragment() {

    var binding: AddressListBinding? = null

    private val addressViewModel: AddressViewModel by activityViewModels()

    private val addressListViewModel: AddressListViewModel by viewModels()

    /**
     * Created once per fragment instance, so it outlives the binding, which is nulled in M.
     */
    val adapter: AddressAdapter = AddressAdapter()

    override fun K(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = (ViewDataBinding.o(
            inflater,
            R.layout.fragment_address_list,
            container,
            false,
            null
        ) as AddressListBinding).apply {
            G(this@AddressListFragment.z())
            setViewModel(addressListViewModel)
        }.also {
            // The list view model starts from the store's selection, or empty when none is set.
            addressListViewModel.selectedAddressId = addressViewModel.addressStore.selectedAddressId.getOrEmpty()

            it.addressList.run {
                adapter = this@AddressListFragment.adapter
                // Adds the divider only when the list has no decoration yet, so repeated runs
                // don't stack dividers.
                if (itemDecorationCount == 0) {
                    g(
                        DividerDecoration(context, 1).apply {
                            // If the drawable can't be resolved, setDivider is skipped.
                            ResourcesCompat.getDrawable(
                                resources, R.drawable.divider_single_select_item_inset, null
                            )?.let { drawable -> setDivider(drawable) }
                        }
                    )
                }
            }
        }

        addressListViewModel.eventHolder.commonEvent.d(this, CommonEventObserver(this))
        addressListViewModel.eventHolder.viewEvent().d(this, ResultObserver(this))
        addressViewModel.eventHolder.viewEvent().d(this, DataObserver(this))

        return binding?.s
    }

    override fun M() {

        // After this, binding?.s yields null until K builds a new binding.
        binding = null
        S = true
    }

    override fun W(view: View) {
        addressListViewModel.loadAddressList()
    }

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * Events that match no branch are ignored.
         */
        fun handleState(fragment: AddressListFragment, event: Event) {

            when {
                event is CartListState.Items -> {
                    // Clearing first makes each Items event replace the list instead of merging
                    // into it.
                    fragment.adapter.clearItems()
                    fragment.adapter.insertSorted(event.items)
                    // Only AddressViewModel2 items count, so a list holding other item types alone
                    // reports no address.
                    fragment.addressViewModel.addressStore.hasAddress.g(event.items.filterIsInstance<AddressViewModel2>().isNotEmpty())
                }
                event is CartListState.Empty -> {
                    // An empty list finishes whatever k() returns; nothing happens if that is
                    // null.
                    fragment.k()?.finish()
                }
                event is Destination.Product -> {
                    fragment.addressListViewModel.addressEdited = true
                    fragment.addressListViewModel.editedAddressId = event.productId
                }
                event is Destination.Search -> fragment.m()?.run {
                    CustomToast(this, fragment).showToast(event.query.orDefault(getDefaultText(this)))
                }
                event is Destination.Address -> {
                    // The store and the list view model must both be updated, or the shared
                    // selection and this list disagree.
                    fragment.addressViewModel.addressStore.selectedAddressId.g(event.addressId)
                    fragment.addressListViewModel.selectedAddressId = event.addressId
                }
            }
        }
    }
}
