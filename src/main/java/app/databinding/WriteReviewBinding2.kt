/*
 * Connects a write-review screen's view model to its views: an edit text, a count label, a rating
 * view, a toolbar and a label that submits the review. Observable fields in the view model's
 * uiState are registered by slot; a change sets a dirty bit, and executeBindings later pushes only
 * the values whose bits are set. A text watcher and a rating listener write user edits back into
 * uiState. SubmitReviewAction checks the rating and then launches the create-review request in the
 * view model's scope.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapters
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import ui.view.bindToolbar
import callback.CreateReviewCallback
import com.calvidor.global.api.model.request.review.ReviewRequest
import com.calvidor.global.presentation.common.RatingView
import com.calvidor.global.presentation.review.write.viewModel.WriteReviewViewModel
import app.review.write.model.WriteReviewEvent
import app.review2.createReview as postReview
import app.ui.ext.getOrEmpty
import kotlinx.coroutines.launch
import app.review2.CreateReviewErrorHandler
import app.review.write.ReviewMessageResolver

/**
 * Slots in the bindings array come from mapBindings; slot 0 is the root layout, and the others are
 * cast and passed to the base class in its parameter order.
 */
class WriteReviewBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : WriteReviewBinding(
    bindingComponent,
    view,
    bindings[3] as AppCompatEditText,
    bindings[4] as AppCompatTextView,
    bindings[2] as RatingView,
    bindings[8] as RecyclerView,
    bindings[5] as AppCompatTextView,
    bindings[1] as Toolbar
) {
    /**
     * Maps nine view slots under the root, using SPARSE_VIEW_IDS for views that have ids but no
     * binding expressions.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 9, null, SPARSE_VIEW_IDS)
    )

    /**
     * Copies the edit text into uiState.title; if viewModel or uiState is null at that moment, the
     * edit is dropped.
     */
    private var textWatcher = object : InverseBindingListener {
        override fun onChange() {
            val text: String = TextBindingAdapters.getTextString(reviewInput)
            viewModel?.run { uiState?.title?.set(text) }
        }
    }
    /**
     * Copies the rating view's value into uiState.rating, with the same null skip as the text
     * watcher.
     */
    private var ratingCallback = object : InverseBindingListener {
        override fun onChange() {
            val ratingValue: Float = ratingBar.getRatingValue()
            viewModel?.run { uiState?.rating?.set(ratingValue) }
        }
    }

    /**
     * Created once, then pointed at whichever view model is bound, so click listeners reuse one
     * instance.
     */
    private var submitAction: SubmitReviewAction? = null

    // bit 0: rating, bit 1: content, bit 2: title, bit 3: view model, bit 4: full rebind
    private var mDirtyFlags: Long = -1

    /**
     * Clears tags on the bound views, stores this binding on the root view, then marks everything
     * dirty so the first pass binds every view.
     */
    init {
        (bindings[0] as ConstraintLayout).setTag(null)
        reviewInput.setTag(null)
        countLabel.setTag(null)
        ratingBar.setTag(null)
        emptyLabel.setTag(null)
        toolbar.setTag(null)
        view.setTag(com.calvidor.global.R.id.dataBinding, this)
        invalidateAll()
    }

    override fun executeBindings() {
        var reviewInputProperty: String? = null
        var submitActionValue: SubmitReviewAction? = null
        var ratingValue = 0f
        var hasTitleProperty: String? = null
        var mDirtyFlags0: Long
        // Taking and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            mDirtyFlags0 = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModelValue = viewModel
        // Each mask includes bit 16, so a full rebind runs every section; for example, if only the
        // title changed, the flags are 4, and 4 and 25 is 0, so the rating section is skipped.
        if (mDirtyFlags0 and 31 != 0L) {
            val uiStateValue = viewModelValue?.uiState
            if (mDirtyFlags0 and 25 != 0L) {
                val ratingValue2 = uiStateValue?.rating
                // Registers slot 0 on the current observable, which is how a later rating change
                // reaches onFieldChange with localFieldId 0; a null observable gives a rating of
                // 0f.
                updateRegistration(0, ratingValue2)
                ratingValue = ratingValue2?.get() ?: 0f
            }

            if (mDirtyFlags0 and 26 != 0L) {
                val contentValue = uiStateValue?.content
                updateRegistration(1, contentValue)
                reviewInputProperty = contentValue?.get()
            }
            if (mDirtyFlags0 and 28 != 0L) {
                val titleValue = uiStateValue?.title
                updateRegistration(2, titleValue)
                hasTitleProperty = titleValue?.get()
            }
            // Mask 24 is a new view model or a full rebind; with no view model, submitActionValue
            // stays null.
            if (mDirtyFlags0 and 24 != 0L) {
                viewModelValue?.let {
                    submitActionValue = submitAction
                        ?: SubmitReviewAction().apply { submitAction = this }
                    submitAction = submitActionValue
                    submitActionValue?.viewModel = it
                }
            }
        }

        if (mDirtyFlags0 and 28 != 0L) {
            TextBindingAdapters.setText(reviewInput, hasTitleProperty)
        }
        // The listeners are installed only on a full rebind, because they read viewModel when they
        // fire rather than capturing it.
        if (mDirtyFlags0 and 16 != 0L) {
            TextBindingAdapters.setTextWatcher(reviewInput, null, null, null, textWatcher)
            RatingView.setOnRatingChangedListener(ratingBar) { ratingCallback.onChange() }
            toolbar.bindToolbar()
        }
        // The content string is shown in countLabel, not in the edit text.
        if (mDirtyFlags0 and 26 != 0L) {
            TextBindingAdapters.setText(countLabel, reviewInputProperty)
        }
        if (mDirtyFlags0 and 25 != 0L) {
            ratingBar.setRating(ratingValue)
        }
        if (mDirtyFlags0 and 24 != 0L) {
            // When submitActionValue is null, a click does nothing.
            emptyLabel.setOnClickListener { submitActionValue?.invoke() }
        }
    }

    override fun setViewModel(viewModel: WriteReviewViewModel?) {
        this.viewModel = viewModel
        // Bit 8 forces the rating, content, title and submit sections to run against the new view
        // model.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 8 }
        notifyPropertyChanged(17)
        requestRebind()
    }

    /**
     * viewModel must be assigned before invoke; executeBindings does this before it installs the
     * click listener.
     */
    class SubmitReviewAction : Function0<Any?> {
        lateinit var viewModel: WriteReviewViewModel

        override fun invoke(): Any? {
            viewModel.run {
                // A rating of exactly 0f is treated as no rating, so a message event is sent and
                // no request is made.
                if (uiState.rating.get() == 0f) {
                    onAction(
                        WriteReviewEvent.Message(
                            resource.resolve(ReviewMessageResolver.ReviewMessageCode.EMPTY_RATING)
                        )
                    )
                } else {
                    val service = createReview
                    val scope = viewModelScope
                    // orderId and orderItemId fall back to empty strings when missing.
                    val request = ReviewRequest(
                        orderId,
                        orderItemId,
                        uiState.rating.get(),
                        imageManager.getImageUrls(),
                        uiState.title.getOrEmpty()
                    )
                    // The same callback receives the service result and, through the error
                    // handler, any exception thrown in the coroutine.
                    val callback = CreateReviewCallback(this)
                    scope.launch(CreateReviewErrorHandler(callback)) {
                        service.postReview(request, callback)
                    }
                }
            }
            return null
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit counts as pending work.
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning 16 rather than OR-ing it replaces the partial bits, because bit 16 already
            // selects every section.
            mDirtyFlags = 16
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        // Local ids match the updateRegistration slots in executeBindings; unknown ids report no
        // change.
        return when (localFieldId) {
            0 -> onChangeViewModelUiStateRating(value as ObservableFloat?, fieldId)
            1 -> onChangeViewModelUiStateContent(value as ObservableField<String>?, fieldId)
            2 -> onChangeViewModelUiStateTitle(value as ObservableField<String>?, fieldId)
            else -> false
        }
    }

    private fun onChangeViewModelUiStateRating(rating: ObservableFloat?, fieldId: Int): Boolean {
        // Only fieldId 0, the whole observable changing, marks the binding dirty; any other id
        // returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelUiStateContent(content: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelUiStateTitle(title: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4
            }
            return true
        }
        return false
    }

    companion object {
        /**
         * Values are slot indices in the bindings array; slot 8 is the RecyclerView passed to the
         * base constructor.
         */
        private val SPARSE_VIEW_IDS = SparseIntArray().apply {
            put(com.calvidor.global.R.id.notice_message, 6)
            put(com.calvidor.global.R.id.review_title, 7)
            put(com.calvidor.global.R.id.rv_images, 8)
        }
    }

}
