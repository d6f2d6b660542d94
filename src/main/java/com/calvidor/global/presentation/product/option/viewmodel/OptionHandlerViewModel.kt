/*
 * Drives the product option sheet: it reacts to option, page and image events, tracks which option
 * was picked in each group, and derives the submit, edit and visibility flags from those picks.
 * Option groups act as an accordion, so picking an option in one group opens the next unpicked
 * group. Price refreshes go through priceUpdateChannel: updateOptionPrice sends a signal and the
 * collector started in init receives it. Most changes end in updateState, which recomputes
 * optionState from the current selections and images.
 */
package com.calvidor.global.presentation.product.option.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.attach.AttachmentState
import app.block.ContentBlock
import app.block.SectionBlock
import com.calvidor.global.R
import event.EventEntity
import app.ui.ext.isNotEmpty
import bn.ContextHolder
import bn.OptionStateHolder
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import logging.Logger
import app.observe.EntityViewModel
import app.product.option.OptionEvent
import app.product.option.OptionState
import app.product.option3.OptionListItemViewModel
import app.paging.state.PageNavigator
import app.paging.state.PageNumberEvent
import optionhandler.OptionCartParams
import optionhandler.optionFlowCollector

class OptionHandlerViewModel(
    val useCase: OptionCartParams,
    resource: ContextHolder,
): EntityViewModel() {

    val optionState = OptionStateHolder()

    var optionGroups: OptionListItemViewModel = OptionListItemViewModel()

    val pageNavigator = ObservableField<PageNavigator>()

    /**
     * The same 5 is formatted into the prompt text in init, so change both together.
     */
    val cameraState = AttachmentState(5, this)

    val selectedOptions = mutableMapOf<String, String>()

    /**
     * A default Channel has no buffer, so each send suspends until the collector takes it.
     */
    val priceUpdateChannel = Channel<Unit>()

    init {
        // Runs once at construction, so optionState.result holds this text until something else
        // sets it.
        optionState.result.set(String.format(resource.context.getString(R.string.add_images), 5))
        // Collects the price requests of updateOptionPrice for as long as the view model lives.
        viewModelScope.launch { optionFlowCollector(this@OptionHandlerViewModel) }
    }

    override fun onModelChanged(entity: EventEntity) {
        if (entity is OptionEvent.GroupSelected) {

            toggleGroup(entity.groupId)

        } else if (entity is OptionEvent.OptionSelected) {

            // Events whose group id matches no group skip the selection step but still refresh the
            // price and state below.
            val optionGroup = optionGroups.optionGroup.firstOrNull { it.groupId == entity.option.groupId }
            if (optionGroup != null) {

                val selectedOpt = entity.option
                // Marks only the chosen option as selected and clears the rest of its group.
                optionGroup.optionList.map { it.selected.set(it.id == selectedOpt.id) }

                optionGroup.selected.set(true)
                optionGroup.optionViewModels.set(selectedOpt)

                // Assumes a group's position equals its index in optionGroup; for positions 0, 1
                // and 2, picking in group 0 looks at index 1. A failed lookup is logged and
                // treated as having no next group.
                val nextGroup = try {
                    if (optionGroups.optionGroup.size > optionGroup.position + 1) {
                        optionGroups.optionGroup[optionGroup.position + 1]
                    } else null
                } catch (e: Exception) {
                    Logger.e(e)
                    null
                }

                // If the next group is unpicked, it is opened and its position is reported. If it
                // is already picked, the current group is toggled. After the last group,
                // toggleGroup("") closes every group whose id is not empty.
                if (nextGroup != null) {
                    if (nextGroup.selected.get() == false) {
                        toggleGroup(nextGroup.groupId)
                        onAction(OptionState.Selected(nextGroup.position))
                    } else toggleGroup(optionGroup.groupId)
                } else toggleGroup("")

                // Keyed by group id, so picking again in the same group overwrites the earlier
                // choice.
                selectedOptions[optionGroup.groupId] = entity.option.id
            }

            updateOptionPrice()
            updateState()

        } else if (entity is PageNumberEvent.PageChangedEvent || entity is PageNumberEvent.FirstPageEvent) {

            updateOptionPrice()

        } else if (entity is SectionBlock.ItemBlock) {

            cameraState.removeImage(entity.item)

        } else if (entity is SectionBlock.IdBlock) {

            // Reports the tapped index together with every current image URL.
            onAction(ContentBlock.ImagesBlock(entity.index, cameraState.getImageUrls().toTypedArray()))

        }
    }

    fun resetState() {
        // Puts the pager back on page 1 when a navigator is set; otherwise this step is skipped.
        pageNavigator.get()?.apply {
            currentPage = 1
            startPage.set(1)
            updateButtons()
        }

        // Leave only the "add image" item in the attachment list
        cameraState.attachments.apply {
            clear()
            add(cameraState.cameraState)
        }
        cameraState.imageItems.clear()
        cameraState.cameraState.apply {
            count = 0
            isVisible.set(false)
        }
        cameraState.eventNotifier.onAction(ContentBlock.ItemsBlock(cameraState.attachments))

        optionState.apply {
            canSubmit.set(false)
            isLoading.set(false)
            isEditable.set(false)
            isVisible.set(false)
            query.set("")
            source.set("")
        }

        // After a reset only the group at position 0 is open, and no group or option is picked.
        optionGroups.optionGroup.map { optionGroup ->
            optionGroup.expanded.set(optionGroup.position == 0)
            optionGroup.selected.set(false)
            optionGroup.optionViewModels.set(null)
            optionGroup.optionList.map { it.selected.set(false) }
        }

        // Recomputes the flags from the cleared selections.
        updateState()
    }

    fun updateState() {
        // Every flag comes from the option picked in the last group; if nothing is picked there,
        // the value is null.
        val optionGroupLast = optionGroups.optionGroup.lastOrNull()?.optionViewModels?.get()
        val allGroupSelected = optionGroups.optionGroup.all { it.selected.get() }
        val isInputRequired = optionGroupLast?.isInputRequired == true

        optionState.isEditable.set(allGroupSelected && isInputRequired)
        optionState.isVisible.set(allGroupSelected && (optionGroupLast?.hasImage == true))
        optionState.query.set(optionGroupLast?.description ?: "")

        // When input is required, an image URL or a non-empty source is also needed. With all
        // groups picked and no image, canSubmit is false, and adding an image makes it true.
        if (isInputRequired) {
            val hasImage = !cameraState.getImageUrls().isNullOrEmpty() || optionState.source.isNotEmpty()
            val canSubmit = allGroupSelected && hasImage
            optionState.canSubmit.set(canSubmit)
        } else {
            optionState.canSubmit.set(allGroupSelected)
        }
    }

    /**
     * Flips the matching group and closes all others, so at most one group is open; an id that
     * matches nothing closes them all.
     */
    private fun toggleGroup(id: String) {
        optionGroups.optionGroup.map { group ->
            if (group.groupId == id) {
                group.expanded.set(!group.expanded.get())
            } else {
                group.expanded.set(false)
            }
        }
    }

    fun updateOptionPrice() {
        // Launched so that callers are not suspended while the send waits for the collector.
        viewModelScope.launch {
            priceUpdateChannel.send(Unit)
        }
    }

}
