/*
 * Binds the photo review detail screen to a PhotoReviewDetailViewModel. Its uiState observables
 * set the title, the toolbar's page counter and the visibility of the toolbar, title, divider and
 * previous and next buttons. Each observable owns a dirty bit, and executeBindings copies and
 * clears the bits, reads only the observables whose masks match and updates only the matching
 * views. Several visibilities combine a uiState flag with the enabled flag, so while reading,
 * executeBindings adds branch bits and rereads enabled when a combination needs it. Three reusable
 * action objects, given the current view model on each rebind, dispatch close and page-change
 * actions.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapter
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.viewpager2.widget.ViewPager2
import app.photoreview.detail.PhotoReviewDetailAction
import app.photoreview.detail2.DetailUiState
import app.ui.setClickAction
import com.calvidor.global.R
import com.calvidor.global.presentation.review.photo.detail.viewmodel.PhotoReviewDetailViewModel
import ui.view.setHiddenVisibility

/**
 * There are seven slots: 0 root, 1 toolbar, 2 previous, 3 next, 4 title, 5 divider, 6 view pager.
 */
class PhotoReviewDetailBinding2 private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : PhotoReviewDetailBinding(
    component,
    view,
    bindings[4] as AppCompatTextView,
    bindings[5] as View,
    bindings[1] as Toolbar,
    bindings[6] as ViewPager2,
) {

    companion object {
        /**
         * Only the pager has no binding expression, so it is found by its id and placed in slot 6.
         */
        val viewIdMap = SparseIntArray().apply {
            put(R.id.viewPager, 6)
        }
    }

    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, mapBindings(component, view, 7, null, viewIdMap)
    )

    var closeAction: ClosePageAction? = null
    var previousAction: PreviousPageAction? = null
    var nextAction: NextPageAction? = null
    /**
     * Bits: 0x1 pageIndex, 0x2 enabled, 0x4 expandable, 0x8 title, 0x10 loading, 0x20 empty, 0x40
     * view model, 0x80 full invalidation. Bits 0x100 to 0x2000 are set only inside executeBindings
     * to record which branch was taken.
     */
    var dirtyFlags = -1L
    /**
     * The superclass does not expose these two buttons, so they are kept here from slots 2 and 3.
     */
    val previousButton: AppCompatImageView
    val nextButton: AppCompatImageView

    init {
        titleText.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        previousButton = bindings[2] as AppCompatImageView
        previousButton.tag = null
        nextButton = bindings[3] as AppCompatImageView
        nextButton.tag = null
        divider.tag = null
        toolbar.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun setViewModel(viewModel: PhotoReviewDetailViewModel?) {
        this.viewModel = viewModel
        // 0x40 is in every mask, so a new view model refreshes all views and handlers.
        synchronized(this) { dirtyFlags = dirtyFlags or 0x40L }
        notifyPropertyChanged(17)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyValues: Long
        // Taking and clearing the bits under the lock keeps changes that arrive mid-pass for the
        // next pass.
        synchronized(this) { dirtyValues = dirtyFlags; dirtyFlags = 0 }
        val model = viewModel
        var closeHandler: ClosePageAction? = null
        var previousHandler: PreviousPageAction? = null
        var nextHandler: NextPageAction? = null
        var state: DetailUiState? = null
        var enabledField: ObservableBoolean? = null
        var enabled = false
        var disabled = false
        var notExpandable = false
        var notLoading = false
        var notEmpty = false
        var nextHidden = false
        var title: String? = null
        var toolbarTitle: String? = null
        if ((dirtyValues and 0xffL) != 0L) {
            // All three handlers are created once and then reused. With a null model they stay
            // null.
            if ((dirtyValues and 0xc0L) != 0L && model != null) {
                closeHandler = closeAction ?: ClosePageAction().also { closeAction = it }
                closeHandler.viewModel = model
                previousHandler = previousAction ?: PreviousPageAction().also { previousAction = it }
                previousHandler.viewModel = model
                nextHandler = nextAction ?: NextPageAction().also { nextAction = it }
                nextHandler.viewModel = model
            }
            state = model?.uiState
            var page = 0
            if ((dirtyValues and 0xc1L) != 0L) {
                val pageIndex = state?.pageIndex
                updateRegistration(0, pageIndex)
                // shown to the user as a one-based page number
                page = (pageIndex?.get() ?: 0) + 1
            }
            if ((dirtyValues and 0xc2L) != 0L) {
                enabledField = state?.enabled
                updateRegistration(1, enabledField)
                enabled = enabledField?.get() ?: false
                // disabled is computed here for the title and toolbar and may be replaced below.
                disabled = !enabled
            }
            if ((dirtyValues and 0xc6L) != 0L) {
                val expandable = state?.expandable
                updateRegistration(2, expandable)
                notExpandable = !(expandable?.get() ?: false)
                // Records the branch: 256 when expandable is true, 512 when it is false. Only 256
                // leads to rereading enabled below, because a true notExpandable already hides the
                // divider.
                dirtyValues = dirtyValues or if (notExpandable) 512L else 256L
            }
            if ((dirtyValues and 0xc8L) != 0L) {
                val titleField = state?.title
                updateRegistration(3, titleField)
                title = titleField?.get()
            }
            if ((dirtyValues and 0xd2L) != 0L) {
                val loading = state?.loading
                updateRegistration(4, loading)
                notLoading = !(loading?.get() ?: false)
                // 1024 when loading is true, 2048 when it is false. Only 1024 needs enabled below.
                dirtyValues = dirtyValues or if (notLoading) 2048L else 1024L
            }
            if ((dirtyValues and 0xe2L) != 0L) {
                val empty = state?.empty
                updateRegistration(5, empty)
                notEmpty = !(empty?.get() ?: false)
                // 4096 when empty is true, 8192 when it is false. Only 4096 needs enabled below.
                dirtyValues = dirtyValues or if (notEmpty) 8192L else 4096L
            }
            if ((dirtyValues and 0xc1L) != 0L) {
                // totalCount has no registration, so a change to it shows only on the next pass
                // matching 0xc1. For example, pageIndex 2 with totalCount 10 passes 3 and 10 to
                // the format string.
                val totalCount = model?.totalCount ?: 0
                toolbarTitle = toolbar.resources.getString(R.string.photos_d_d, page, totalCount)
            }
        }
        // the combined visibilities below fall back to the enabled flag
        if ((dirtyValues and 0x1500L) != 0L) {
            // 0x1500 is the union of the three false-branch bits. enabledField comes from state
            // when one exists, and otherwise keeps any earlier read. The earlier enabled value is
            // used if the field is null.
            if (state != null) enabledField = state.enabled
            updateRegistration(1, enabledField)
            disabled = !(enabledField?.get() ?: enabled)
        }
        // Example: expandable true and enabled false give notExpandable false, bit 256 and
        // disabled true, so the divider is hidden. With expandable false it is hidden whatever
        // enabled is.
        val dividerHidden = if ((dirtyValues and 0xc6L) != 0L) notExpandable || disabled else false
        // The previous button shows only while loading and enabled are both true.
        val previousHidden = if ((dirtyValues and 0xd2L) != 0L) notLoading || disabled else false
        // The next button shows only while empty and enabled are both true.
        if ((dirtyValues and 0xe2L) != 0L) { nextHidden = notEmpty || disabled }
        if ((dirtyValues and 0xc8L) != 0L) { TextBindingAdapter.setText(titleText, title) }
        if ((dirtyValues and 0xc2L) != 0L) { titleText.setHiddenVisibility(disabled); toolbar.setHiddenVisibility(disabled) }
        if ((dirtyValues and 0xd2L) != 0L) { previousButton.setHiddenVisibility(previousHidden) }
        if ((dirtyValues and 0xc0L) != 0L) {
            previousButton.setClickAction(previousHandler)
            nextButton.setClickAction(nextHandler)
            val navigationAction = closeHandler
            // The lambda captures this pass's handler, so a null handler makes the navigation
            // click do nothing.
            toolbar.setNavigationOnClickListener { navigationAction?.invoke() }
        }
        if ((dirtyValues and 0xe2L) != 0L) { nextButton.setHiddenVisibility(nextHidden) }
        if ((dirtyValues and 0xc6L) != 0L) { divider.setHiddenVisibility(dividerHidden) }
        if ((dirtyValues and 0xc1L) != 0L) { toolbar.title = toolbarTitle }
    }

    /**
     * No included layout exists, so only this binding's own bits count.
     */
    override fun hasPendingBindings(): Boolean { synchronized(this) { return dirtyFlags != 0L } }

    /**
     * 0x80 is in every mask, so assigning it alone refreshes every view.
     */
    override fun invalidateAll() { synchronized(this) { dirtyFlags = 128 }; requestRebind() }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // Maps local ids 0 to 5 to bits 0x1 to 0x20. Only a whole-value change (field id 0) marks
        // the bit.
        val flag = when (localFieldId) { 0 -> 1L; 1 -> 2L; 2 -> 4L; 3 -> 8L; 4 -> 16L; 5 -> 32L; else -> return false }
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or flag }
        return true
    }

    class ClosePageAction : () -> Unit {
        var viewModel: PhotoReviewDetailViewModel? = null
        override fun invoke() { val model = viewModel!!; model.dispatch(PhotoReviewDetailAction.Close) }
    }

    class PreviousPageAction : () -> Unit {
        var viewModel: PhotoReviewDetailViewModel? = null
        /**
         * Moves back one page unless already at index 0. For example, index 3 dispatches
         * PageChanged(2).
         */
        override fun invoke() { val model = viewModel!!; val page = model.uiState.pageIndex.get(); if (page > 0) model.dispatch(PhotoReviewDetailAction.PageChanged(page - 1)) }
    }

    class NextPageAction : () -> Unit {
        var viewModel: PhotoReviewDetailViewModel? = null
        /**
         * Moves forward only below the last index. With totalCount 5, index 4 does nothing; with
         * totalCount 0 the bound is -1, so no page change is sent.
         */
        override fun invoke() { val model = viewModel!!; val page = model.uiState.pageIndex.get(); if (page < model.totalCount - 1) model.dispatch(PhotoReviewDetailAction.PageChanged(page + 1)) }
    }
}
