/*
 * Binds the message-detail screen to MessageDetailViewModel. Observable fields of the view model's
 * input object drive the toolbar title, the submit button's visibility, the title text's enabled
 * state and colour, the included empty-user layout's loading flag and the text of the message
 * input. Setters and observable callbacks OR bits into mDirtyFlags and request a rebind;
 * executeBindings takes and clears the mask, re-reads only the observables whose bits (or the
 * view-model and full-invalidation bits) are set, then writes the views. Five small action
 * classes, cached and retargeted on each view-model change, serve as click handlers that turn
 * clicks into view-model events. Text typed in the input flows back into the view model through an
 * inverse listener.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.ui.setClickAction
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.calvidor.global.R
import com.calvidor.global.presentation.message.detail.viewmodel.MessageDetailViewModel
import app.home.action.ActionEvent
import app.home.action.ItemsState
import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapter
import app.ui.ext.TextChangeListener
import ui.view.setBackNavigation
import ui.view.setShownOrGone
import ui.view.setVisible
import ui.view.setupScrollableTouch

/**
 * Binds MessageDetailViewModel's input state and click actions. Dirty bits: 0x1 errorMessage, 0x2
 * visible, 0x4 and 0x8 sending (registered twice, as ids 2 and 3), 0x10 input flow, 0x20 isLoggedIn,
 * 0x40 view model, 0x80 full invalidation. Array indexes: 0 root, 1–6 bound views, 7 the included
 * layout, 8–10 views from sViewsWithIds.
 */
class MessageDetailBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : MessageDetailBinding(
    bindingComponent,
    root,
    bindings[5] as AppCompatEditText,
    bindings[4] as AppCompatImageView,
    bindings[10] as ConstraintLayout,
    bindings[9] as RecyclerView,
    bindings[1] as Toolbar,
    bindings[6] as AppCompatTextView
) {
    /**
     * Cached action objects: each is created on the first bind with a non-null view model, then
     * reused with its value replaced, so views keep the same handler instances across rebinds.
     */
    var backAction: BackAction? = null
    var loadMoreAction: LoadMoreAction? = null
    var openItemAction: OpenItemAction? = null
    var dismissAction: DismissAction? = null
    var sendMessageAction: SendMessageAction? = null
    /**
     * The watcher currently attached to the message input, kept so it can be removed before a new
     * one is added; without it every view-model change would stack another watcher.
     */
    private var inputTextListener: TextChangeListener? = null
    /**
     * Starts with all bits set; the invalidateAll call in init replaces it with 0x80.
     */
    var mDirtyFlags = -1L
    val emptyUserBinding: ButtonBinding4
    val loadMoreText: AppCompatTextView
    val submitButton: FloatingActionButton

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds)
    )

    init {
        messageInput.setTag(null)
        attachButton.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        emptyUserBinding = bindings[7] as ButtonBinding4
        // Makes the included empty-user binding a child of this one, so it is rebound and
        // invalidated through this binding.
        setContainedBinding(emptyUserBinding)
        loadMoreText = bindings[2] as AppCompatTextView
        loadMoreText.setTag(null)
        submitButton = bindings[3] as FloatingActionButton
        submitButton.setTag(null)
        toolbar.setTag(null)
        titleText.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Schedules the first full bind.
        invalidateAll()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // The included binding keeps its own owner, so it must be passed on here as well.
        emptyUserBinding.setLifecycleOwner(lifecycleOwner)
    }

    override fun setViewModel(viewModel: MessageDetailViewModel?) {
        this.viewModel = viewModel
        // 0x40 matches every 0xc-prefixed mask below, so all observables are re-read and all
        // actions rebound for the new view model.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40L }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Reading and zeroing the mask together under the lock means a change during the bind sets
        // a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var viewModelBack: BackAction? = null
        var viewModelLoadMore: LoadMoreAction? = null
        var viewModelOpenItem: OpenItemAction? = null
        var viewModelDismiss: DismissAction? = null
        var viewModelSendMessage: SendMessageAction? = null
        var viewModelInputErrorMessageGet: String? = null
        var viewModelInputVisibleGet = false
        var viewModelInputSendingTextColor = 0
        var viewModelInputSendingGet = false
        var viewModelInputInputGet: String? = null
        var viewModelInputEnabledGet = false
        // 0xff covers every bit, so the read section runs on any change. Each sub-branch then
        // tests 0xc0 plus its own bit; a lone visible change (0x2) passes only 0xc2 and re-reads
        // only that field.
        val flagViewModel = dirtyFlags and 0xffL != 0L
        val flagWatcher = dirtyFlags and 0x80L != 0L
        // Read only when the view model or everything changed, otherwise null; the listener swap
        // that uses it runs under the same 0xc0 condition.
        val viewModelOnInputTextChanged =
            if (flagViewModel && dirtyFlags and 0xc0L != 0L && viewModel != null) viewModel.onInputTextChanged else null

        if (flagViewModel) {
            if (dirtyFlags and 0xc0L != 0L && viewModel != null) {
                viewModelBack = backAction ?: BackAction().also { backAction = it }
                viewModelBack.value = viewModel
                viewModelLoadMore = loadMoreAction ?: LoadMoreAction().also { loadMoreAction = it }
                viewModelLoadMore.value = viewModel
                viewModelOpenItem = openItemAction ?: OpenItemAction().also { openItemAction = it }
                viewModelOpenItem.value = viewModel
                viewModelDismiss = dismissAction ?: DismissAction().also { dismissAction = it }
                viewModelDismiss.value = viewModel
                viewModelSendMessage = sendMessageAction ?: SendMessageAction().also { sendMessageAction = it }
                viewModelSendMessage.value = viewModel
            }
            // With a null view model the strings stay null and the flags false; the colour branch
            // still runs and picks the non-sending colour.
            val viewModelInput = viewModel?.input
            if (dirtyFlags and 0xc1L != 0L) {
                val viewModelInputErrorMessage = viewModelInput?.errorMessage
                // updateRegistration replaces whatever was observed at id 0, so the new view
                // model's field takes over and its later changes set bit 0x1.
                updateRegistration(0, viewModelInputErrorMessage)
                viewModelInputErrorMessageGet = viewModelInputErrorMessage?.get()
            }
            if (dirtyFlags and 0xc2L != 0L) {
                val viewModelInputVisible = viewModelInput?.visible
                updateRegistration(1, viewModelInputVisible)
                viewModelInputVisibleGet = viewModelInputVisible?.get() ?: false
            }
            if (dirtyFlags and 0xc4L != 0L) {
                val viewModelInputSending = viewModelInput?.sending
                updateRegistration(2, viewModelInputSending)
                val sending = viewModelInputSending?.get() ?: false
                dirtyFlags = dirtyFlags or if (sending) 0x200L else 0x100L
                // Example: sending true gives secondary_500; false or a missing field gives
                // gray_333_a30. The colour is resolved through titleText's resources.
                viewModelInputSendingTextColor = ViewDataBinding.getColorFromResource(
                    titleText,
                    if (sending) R.color.secondary_500 else R.color.gray_333_a30
                )
            }
            if (dirtyFlags and 0xc8L != 0L) {
                val viewModelInputSending = viewModelInput?.sending
                // The same sending field is registered again under id 3, so a change to it marks
                // both 0x4 and 0x8 and updates both the colour and the enabled state.
                updateRegistration(3, viewModelInputSending)
                viewModelInputSendingGet = viewModelInputSending?.get() ?: false
            }
            if (dirtyFlags and 0xd0L != 0L) {
                val viewModelInputInput = viewModelInput?.input
                // Registers the flow under id 4 so new values set bit 0x10; the current value is
                // read directly for this pass.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelInputInput)
                viewModelInputInputGet = viewModelInputInput?.value
            }
            if (dirtyFlags and 0xe0L != 0L) {
                val viewModelInputEnabled = viewModelInput?.isLoggedIn
                updateRegistration(5, viewModelInputEnabled)
                viewModelInputEnabledGet = viewModelInputEnabled?.get() ?: false
            }
        }
        if (dirtyFlags and 0xd0L != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // text that came from the input itself does not reset the cursor or loop.
            TextBindingAdapter.setText(messageInput, viewModelInputInputGet)
        }
        if (dirtyFlags and 0xc0L != 0L) {
            // The old watcher is removed before the new one is added; a null onInputTextChanged
            // leaves no watcher of this kind attached.
            inputTextListener?.let { messageInput.removeTextChangedListener(it) }
            inputTextListener = viewModelOnInputTextChanged?.let { TextChangeListener(it) }
            inputTextListener?.let { messageInput.addTextChangedListener(it) }
            // All click targets are rebound together; with a null view model every action passed
            // here is null.
            attachButton.setClickAction(viewModelDismiss)
            emptyUserBinding.setRetryAction(viewModelBack)
            loadMoreText.setClickAction(viewModelOpenItem)
            submitButton.setClickAction(viewModelLoadMore)
            titleText.setClickAction(viewModelSendMessage)
        }
        // Only a full invalidation (0x80) runs this setup, so touch handling, the inverse text
        // watcher and back navigation are installed once per invalidateAll rather than on each
        // change.
        if (flagWatcher) {
            messageInput.setupScrollableTouch()
            // The inverse listener is the only callback given, so each edit pushes the field's
            // text into the input flow.
            TextBindingAdapter.setTextWatcher(messageInput, null, null, null, messageInputandroidTextAttrChanged)
            toolbar.setBackNavigation()
        }
        if (dirtyFlags and 0xe0L != 0L) {
            // The included layout's loading flag follows the isLoggedIn field.
            emptyUserBinding.setLoading(viewModelInputEnabledGet)
        }
        if (dirtyFlags and 0xc2L != 0L) {
            submitButton.setShownOrGone(viewModelInputVisibleGet)
        }
        if (dirtyFlags and 0xc1L != 0L) {
            toolbar.setTitle(viewModelInputErrorMessageGet)
        }
        if (dirtyFlags and 0xc8L != 0L) {
            titleText.setEnabled(viewModelInputSendingGet)
        }
        if (dirtyFlags and 0xc4L != 0L) {
            titleText.setTextColor(viewModelInputSendingTextColor)
        }
        // Flushes the child binding in the same pass, so its retry action and loading flag update
        // together with this layout.
        emptyUserBinding.executePendingBindings()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Pending if this binding has dirty bits or the included binding reports pending work.
        if (emptyUserBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    public override fun invalidateAll() {
        // Assignment rather than or: 0x80 alone already selects every branch, so earlier bits are
        // not needed.
        synchronized(this) { mDirtyFlags = 0x80L }
        emptyUserBinding.invalidateAll()
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Local ids match the updateRegistration calls; ids 2 and 3 both refer to the sending
        // field, and any other id returns false.
        when (localFieldId) {
            0 -> return onChangeViewModelInputErrorMessage(`object`, fieldId)
            1 -> return onChangeViewModelInputVisible(`object`, fieldId)
            2 -> return onChangeViewModelInputSending(`object`, fieldId)
            3 -> return onChangeViewModelInputSending1(`object`, fieldId)
            4 -> return onChangeViewModelInputInput(`object`, fieldId)
            5 -> return onChangeViewModelInputEnabled(`object`, fieldId)
        }
        return false
    }

    private fun onChangeViewModelInputErrorMessage(Observable: Any?, fieldId: Int): Boolean {
        // Only whole-object notifications (field id 0) mark the binding dirty; the same rule holds
        // in each handler below.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        return true
    }

    private fun onChangeViewModelInputVisible(Observable: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        return true
    }

    private fun onChangeViewModelInputSending(Observable: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        return true
    }

    private fun onChangeViewModelInputSending1(Observable: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
        return true
    }

    private fun onChangeViewModelInputInput(Observable: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
        return true
    }

    private fun onChangeViewModelInputEnabled(Observable: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
        return true
    }


    class SendMessageAction : () -> Unit {

        var value: MessageDetailViewModel? = null

        override fun invoke() {
            // Throws if clicked before a bind with a non-null view model has set value.
            val viewModel = value!!
            // The text is captured for the event before the flow is cleared. Clearing it sets bit
            // 0x10 through registration 4, and the next bind writes the empty text back into the
            // input view.
            viewModel.event(
                ActionEvent.ShowText(viewModel.input.input.value)
            )
            val input = viewModel.input.input
            input.value = ""
        }
    }

    class LoadMoreAction : () -> Unit {

        var value: MessageDetailViewModel? = null

        override fun invoke() {
            // Emits Dismiss; executeBindings installs this action on the submit button.
            value!!.event(ActionEvent.Dismiss)
        }
    }

    class OpenItemAction : () -> Unit {

        var value: MessageDetailViewModel? = null

        override fun invoke() {
            val viewModel = value!!
            // artistId is read when the click happens, not when the action is bound.
            viewModel.event(ActionEvent.ArtistSelected(viewModel.artistId))
        }
    }

    class BackAction : () -> Unit {

        var value: MessageDetailViewModel? = null

        override fun invoke() {
            // Emits Close; executeBindings passes this action to the included layout as its retry
            // action.
            value!!.event(ActionEvent.Close)
        }
    }

    class DismissAction : () -> Unit {

        var value: MessageDetailViewModel? = null

        override fun invoke() {
            // Sets the empty items state directly instead of emitting an event; executeBindings
            // installs it on the attach button.
            value!!.setUiState(ItemsState.Empty)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        val sViewsWithIds: SparseIntArray

        /**
         * Built once and shared by all instances; the slot counts must agree with the 11 passed to
         * mapBindings.
         */
        init {
            sIncludes = ViewDataBinding.IncludedLayouts(11)
            // The include sits under slot 0 (the root) and fills slot 7.
            sIncludes.setIncludes(
                0, arrayOf("layout_empty_user"), intArrayOf(7),
                intArrayOf(R.layout.layout_empty_user)
            )
            sViewsWithIds = SparseIntArray()
            // These ids fill slots 8 to 10, of which the superclass receives slots 9 and 10.
            sViewsWithIds.put(R.id.divider, 8)
            sViewsWithIds.put(R.id.rv_message, 9)
            sViewsWithIds.put(R.id.layout_input, 10)
        }
    }

    // Writes text typed into the message input back to the view model's input flow
    val messageInputandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        // Called by the text watcher on each edit; if the view model, its input or the flow is
        // missing, the typed text is dropped. The write then sets bit 0x10, and the rebind's
        // setText skips the unchanged text.
        override fun onChange() {
            val messageInputStr: String = TextBindingAdapter.getTextString(messageInput)
            val viewModel = this@MessageDetailBinding2.viewModel
            if (viewModel != null) {
                val viewModelInput = viewModel.input
                if (viewModelInput != null) {
                    val viewModelInputInput = viewModelInput.input
                    if (viewModelInputInput != null) {
                        viewModelInputInput.value = messageInputStr
                    }
                }
            }
        }
    }
}
