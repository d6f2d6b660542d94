package com.calvidor.global.presentation.product.option.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.databinding.ObservableField
import app.databinding.FragmentProductOptionBinding
import app.paging.state.PageNavigator
import app.product.option.OptionEvent
import app.product.option.OptionState
import app.product.option3.OptionListItemViewModel
import app.product.option4.ProductOptionGroupAdapter
import app.product.option4.ProductOptionGroupItemViewModel
import app.text.ToggleListener
import androidx.lifecycle.LiveData
import app.event.Event
import bn.BottomSheetStateObserver
import bn.EventObserver
import com.calvidor.global.presentation.product.option.viewmodel.OptionHandlerViewModel
import com.calvidor.global.presentation.product.option.viewmodel.OptionSharedViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import event.EventEntity
import product.option.ProductOptionInputType
import product.option.ProductOptionItemViewModel

/**
 * The option sheet of the product page: lists the product's option groups, lets one option be
 * picked per group, shows the price for the chosen options and quantity and adds them to the cart.
 * It sits in the product page's layout and slides up from its collapsed state.
 */
class OptionHandlerBottomSheet : app.favorite5.BaseFragment() {

    private val viewModelLazy = viewModels<OptionHandlerViewModel>()

    val sharedViewModel by activityViewModels<OptionSharedViewModel>()

    var binding: FragmentProductOptionBinding? = null

    /** The view the bottom-sheet behaviour is attached to. */
    var sheetView: View? = null

    var behavior: BottomSheetBehavior<View>? = null

    val bottomSheetBehavior: BottomSheetBehavior<View>?
        get() = behavior

    /** Told when the sheet opens (true) or closes (false). */
    var bottomSheetStateChangeListener: ToggleListener? = null

    /** Enabled while the sheet is open: back closes the sheet instead of the page. */
    val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            dismissSheet()
        }
    }

    val optionAdapter by lazy { ProductOptionGroupAdapter() }

    fun getViewModel(): OptionHandlerViewModel = viewModelLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentProductOptionBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setHandlerViewModel(getViewModel())
        binding.setSharedViewModel(sharedViewModel)
        binding.recyclerFirst.adapter = optionAdapter
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sheetView = view
        behavior = (view.layoutParams as? androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams)
            ?.behavior as? BottomSheetBehavior<View>
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        val viewModel = getViewModel()
        @Suppress("UNCHECKED_CAST")
        (viewModel.liveDataHolder.actions as LiveData<Event<EventEntity?>>)
            .observe(viewLifecycleOwner, BottomSheetStateObserver(this))
        @Suppress("UNCHECKED_CAST")
        (viewModel.liveDataHolder.state as LiveData<Event<EventEntity?>>)
            .observe(viewLifecycleOwner, EventObserver(this))
        sharedViewModel.liveDataHolder.state.observe(viewLifecycleOwner) { event ->
            val entity = event?.getContentIfNotHandled()
            if (entity is OptionEvent.Load) {
                loadOptions(entity)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        sheetView = null
        behavior = null
    }

    /**
     * Builds the option groups of the loaded product; the quantity stepper starts at 1 with the
     * stock unknown (0) until the first price answer.
     */
    fun loadOptions(load: OptionEvent.Load) {
        val viewModel = getViewModel()
        val groups = load.optionGroups.mapIndexed { position, group ->
            val groupId = group.id.orEmpty()
            val options = group.items.orEmpty().map { item ->
                ProductOptionItemViewModel(
                    id = item.id.orEmpty(),
                    groupId = groupId,
                    type = inputTypeOf(item.type),
                    description = item.description.orEmpty(),
                    name = item.value.orEmpty(),
                    price = item.price.orEmpty(),
                    eventNotifier = viewModel
                )
            }
            ProductOptionGroupItemViewModel(groupId, position, group.value.orEmpty(), options, viewModel)
        }
        viewModel.optionGroups = OptionListItemViewModel(load.product.productId, load.product.priceSale, groups)
        viewModel.pageNavigator.set(PageNavigator(0, load.product.productId, viewModel))
        viewModel.selectedOptions.clear()
        viewModel.optionState.title.set(load.product.priceSale)
        optionAdapter.clearItems()
        optionAdapter.addItems(groups)
        viewModel.resetState()
        // Without option groups the price of the plain product is asked for at once.
        viewModel.updateOptionPrice()
    }

    private fun inputTypeOf(type: String?): ProductOptionInputType =
        ProductOptionInputType.values().firstOrNull { it.name.equals(type, ignoreCase = true) }
            ?: ProductOptionInputType.UNNECESSARY

    /** Events the option view model sends to its screen. */
    fun handleEvent(entity: EventEntity) {
        when (entity) {
            is OptionState.Selected -> binding?.recyclerFirst?.smoothScrollToPosition(entity.position)
            is OptionState.Label -> entity.message?.takeIf { it.isNotEmpty() }?.let { message ->
                context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
            }
            else -> {}
        }
    }

    /** Height of the sheet when collapsed: its measured height, all of it shown. */
    fun collapsedHeight(): Int = sheetView?.measuredHeight ?: 0

    fun applyBottomPadding(height: Int) {
        binding?.scrollView?.let { it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, height) }
    }

    /** Hides the sheet (slides it back down, as the page slid it up) and tells the page it closed. */
    fun dismissSheet() {
        behavior?.state = BottomSheetBehavior.STATE_HIDDEN
        sheetView?.let { it.animate().translationY(it.rootView.height.toFloat()) }
        backPressedCallback.isEnabled = false
        bottomSheetStateChangeListener?.onToggled(false)
    }

    companion object {
        /** The state the sheet starts in: hidden until the page opens it. */
        const val INITIAL_STATE = BottomSheetBehavior.STATE_HIDDEN
    }
}
