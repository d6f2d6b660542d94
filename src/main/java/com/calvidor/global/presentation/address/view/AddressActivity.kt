/*
 * Hosts the address screens in one activity that swaps a single fragment inside fragment_container
 * according to the current AddressPage. onCreate reads the start page and the order and address
 * ids from the intent. It then shows that page's fragment and wires the view model's result and
 * action LiveData, plus a keyboard listener, to helper observers. Later page changes go through
 * switchViewType, which also sets the store's showProgress flag. The back button brings any page
 * other than the list back to the list before it lets the activity close.
 */
package com.calvidor.global.presentation.address.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.calvidor.global.R
import com.calvidor.global.common.util.KeyboardObserverUtil
import com.calvidor.global.presentation.address.viewmodel.AddressViewModel
import app.databinding.AddressBinding
import address.view.AddressCheckedLambda
import address.view.AddressPage
import address.view.AddressResultObserver
import address.view.AddressStateObserver
import app.banner.BaseActivity

@Suppress("PrivatePropertyName")
class AddressActivity : BaseActivity() {

    val viewModel: AddressViewModel by viewModels()

    /**
     * A missing intent or extra gives an empty string, and that empty id is still passed on to
     * every fragment.
     */
    private val orderId: String by lazy {
        intent?.extras?.getString("orderId") ?: ""
    }

    private val addressId: String by lazy {
        intent?.extras?.getString("addressId") ?: ""
    }

    private var viewType: AddressPage = AddressPage.LIST

    /**
     * Inflated on first access, which is setContentView in onCreate; the lifecycle owner lets
     * LiveData bound in the layout update it.
     */
    private val binding: AddressBinding by lazy {
        DataBindingUtil.inflate<AddressBinding>(layoutInflater, R.layout.activity_address, null, false).apply {
            setLifecycleOwner(this@AddressActivity)
            setViewModel(this@AddressActivity.viewModel)
        }
    }

    fun setToolbarTitle(title: String) {
        binding.toolbar.title = title
    }

    companion object {
        const val NO_ID = 0
    }

    /**
     * From EDIT or any other page, back shows the list again with the same ids instead of
     * finishing.
     */
    override fun onBackPressed() {
        if (viewType == AddressPage.LIST) {
            super.onBackPressed()
        } else {
            navigateToList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // An unknown or missing view type falls back to the list
        viewType = try {
            AddressPage.valueOf(intent?.extras?.getString("addressViewType") ?: "")
        } catch (e: Exception) {
            null
        } ?: AddressPage.LIST
        // Must come after the viewType lookup, since showFragment builds the fragment for whatever
        // viewType holds; for example, an extra of EDIT opens EDIT's fragment first.
        showFragment(
            bundleOf(
                "orderId" to orderId,
                "addressId" to addressId
            )
        )
        @Suppress("UNCHECKED_CAST")
        viewModel.liveDataHolder.resultLazy.value.observe(this@AddressActivity, AddressResultObserver(this) as androidx.lifecycle.Observer<app.event.Event<Any>>)
        viewModel.liveDataHolder.actions.observe(this@AddressActivity, AddressStateObserver(this))
        KeyboardObserverUtil(
            window.decorView, this, AddressCheckedLambda(this)
        )
        // Copies the intent's address id into the shared form store, or an empty string if the
        // extra is absent.
        viewModel.addressStore.addressId.value = addressId
    }

    fun navigateToList() {
        val title = getString(R.string.shipping_address)
        setToolbarTitle(title)
        switchViewType(
            AddressPage.LIST,
            bundleOf(
                "orderId" to orderId,
                "addressId" to addressId
            )
        )
    }

    internal fun switchViewType(type: AddressPage, bundle: Bundle) {
        // Switching to the current page does nothing, so the fragment is not recreated and
        // the delete label keeps its state.
        if (viewType != type) {
            // The store's showProgress shows the delete label (the binding's name for it): only on EDIT.
            viewModel.addressStore.showProgress.set(type == AddressPage.EDIT)
            viewType = type
            showFragment(bundle)
        }
    }

    private fun showFragment(bundle: Bundle) {
        supportFragmentManager.commit {
            // The page's fragmentClass is created by reflection through its no-argument
            // constructor, and the fragment is tagged with the page name, such as LIST.
            val fragment = viewType.fragmentClass.newInstance() as Fragment
            fragment.arguments = bundle
            replace(R.id.fragment_container, fragment, viewType.name)
        }
    }
}
