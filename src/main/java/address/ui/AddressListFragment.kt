/*
 * Shows the user's addresses in a list and keeps the selection in step with an address view model
 * shared across the activity. onCreateView inflates the binding and seeds the fragment-scoped list
 * view model with the shared selected id. It then attaches the adapter with a single divider and
 * registers three observers on the view lifecycle. onViewCreated starts loading, so results arrive
 * through observers that already exist. handleState maps each incoming event onto the adapter, the
 * shared store, the list view model or the host activity.
 */
package address.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.AddressListBinding
import app.navigation.Destination
import app.ui.DividerDecoration
import app.ui.ContextExtensions
import app.ui.ext.getOrEmpty
import app.ui.ext.orDefault
import event.EventEntity as Event
import cartstate.CartListState
import address.AddressViewModel2
import com.calvidor.global.R
import com.calvidor.global.presentation.address.content.list.viewmodel.AddressListViewModel
import com.calvidor.global.presentation.address.viewmodel.AddressViewModel
import com.calvidor.global.presentation.common.toast.CustomToast

class AddressListFragment : BaseAddressListFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView, so the fragment keeps no view references
     * between views; read it only with safe calls.
     */
    var binding: AddressListBinding? = null

    /**
     * Activity-scoped, so the selected address id and the hasAddress flag outlive this fragment
     * and are shared with other fragments of the same activity.
     */
    val addressViewModel: AddressViewModel by activityViewModels()

    private val addressListViewModel: AddressListViewModel by viewModels()

    /**
     * Created once per fragment instance, so it survives view recreation and is reattached to the
     * new list in every onCreateView.
     */
    val adapter: AddressAdapter = AddressAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = (DataBindingUtil.inflate<AddressListBinding>(
            inflater,
            R.layout.fragment_address_list,
            container,
            false
        ) as AddressListBinding).apply {
            // Binding to viewLifecycleOwner stops bound LiveData from updating a view that has
            // been destroyed.
            setLifecycleOwner(this@AddressListFragment.viewLifecycleOwner)
            setViewModel(addressListViewModel)
        }.also {
            // Starts from the activity's current selection; getOrEmpty stands in when nothing is
            // selected yet.
            addressListViewModel.addressId = addressViewModel.addressStore.selectedAddressId.getOrEmpty()

            it.addressList.run {
                adapter = this@AddressListFragment.adapter
                // addItemDecoration stacks on every call, so this guard keeps the list at one
                // divider.
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        DividerDecoration(context, 1).apply {
                            // If the drawable does not resolve, setDivider is skipped and the
                            // decoration keeps whatever divider it had.
                            ResourcesCompat.getDrawable(
                                resources, R.drawable.divider_single_select_item_inset, null
                            )?.let { drawable -> setDivider(drawable) }
                        }
                    )
                }
            }
        }

        // All three observers use viewLifecycleOwner, so they are dropped with the view and are
        // not duplicated when onCreateView runs again.
        addressListViewModel.liveDataHolder.state.observe(viewLifecycleOwner, ItemSelectObserver(this))
        addressListViewModel.liveDataHolder.actions.observe(viewLifecycleOwner, ResultObserver(this))
        addressViewModel.liveDataHolder.actions.observe(viewLifecycleOwner, DataObserver(this))

        return binding?.root
    }

    override fun onDestroyView() {

        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Called after onCreateView has registered the observers, so the load results have a
        // receiver.
        addressListViewModel.loadAddresses()
    }

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * Branches are tested in order and the first match wins; an event that matches none of
         * them is ignored.
         */
        fun handleState(fragment: AddressListFragment, event: Event) {

            when {
                event is CartListState.Items -> {
                    // The list is replaced, not merged. Only ViewTypeItem entries reach the
                    // adapter, and hasAddress is true only if at least one AddressViewModel2 is
                    // present.
                    fragment.adapter.clearItems()
                    fragment.adapter.insertSorted(event.items.filterIsInstance<adapter.ViewTypeItem<*>>())
                    fragment.addressViewModel.addressStore.hasAddress.set(event.items.filterIsInstance<AddressViewModel2>().isNotEmpty())
                }
                event is CartListState.Empty -> {
                    // An empty result closes the whole host activity, not only this fragment.
                    fragment.activity?.finish()
                }
                event is Destination.Product -> {
                    // Only records the id as pending; no navigation happens here.
                    fragment.addressListViewModel.hasPendingAddress = true
                    fragment.addressListViewModel.pendingAddressId = event.id
                }
                event is Destination.Search -> fragment.context?.run {
                    // Does nothing if the fragment is detached (context is null); otherwise the
                    // query is shown, or the default text in its place.
                    CustomToast(this, fragment).showToast(event.query.orDefault(ContextExtensions.defaultText(this)))
                }
                event is Destination.Address -> {
                    // Writes the new id to both the shared store and the list view model so that
                    // they agree.
                    fragment.addressViewModel.addressStore.selectedAddressId.set(event.addressId)
                    fragment.addressListViewModel.addressId = event.addressId
                }
            }
        }
    }
}
