/*
 * Binds the password-confirmation screen to a PasswordConfirmViewModel. The eventLog observables
 * set the confirm button's enabled state, the password text and its error, and the included
 * loading layout. Edits in the password box flow back through passwordTextListener. Each change
 * source owns one bit in dirtyFlags: setters and onFieldChange OR bits in under a lock and request
 * a rebind, and executeBindings takes and clears the bits, then refreshes only the views whose
 * mask matches. Clicks go through two reusable action objects that get the current view model on
 * each rebind; one dispatches an AuthEvent, and the other starts sign-in in the view model's
 * coroutine scope.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapter
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.auth.AuthEvent
import app.user.domain.ThrowableCallbackHandler as LoginErrorHandler
import app.login.SignInWithEmailExecute
import app.ui.ext.bindErrorText
import app.ui.ext.setOnDoneAction
import app.ui.setClickAction
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.calvidor.global.R
import com.calvidor.global.presentation.login.content.password.viewmodel.PasswordConfirmViewModel
import kotlinx.coroutines.launch
import login.SignInResponseHandler

/**
 * The slots filled by mapBindings are cast in a fixed order: 0 root, 1 text layout, 2 edit box, 3
 * button, 4 title, 5 included binding, 8 toolbar. Slots 6, 7 and 9 to 11 are filled through
 * viewIdMap but are not passed to the superclass.
 */
class PasswordConfirmBinding2 private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : PasswordConfirmBinding(
    component,
    view,
    bindings[0] as ConstraintLayout,
    bindings[3] as AppCompatButton,
    bindings[4] as AppCompatTextView,
    bindings[5] as ButtonFooterBinding,
    bindings[2] as TextInputEditText,
    bindings[1] as TextInputLayout,
    bindings[8] as Toolbar,
) {

    companion object {
        /**
         * There are twelve binding slots in all. The layout_loading include inside the root (slot
         * 0) is bound into slot 5, which the constructor casts to ButtonFooterBinding.
         */
        val includes = ViewDataBinding.IncludedLayouts(12).apply { setIncludes(0, arrayOf("layout_loading"), intArrayOf(5), intArrayOf(R.layout.layout_loading)) }
        /**
         * Maps ids of views that carry no binding expression to their slots, so that mapBindings
         * can still find them. A view missing from the layout leaves its slot null, and the
         * non-null cast of slot 8 then throws.
         */
        val viewIdMap = SparseIntArray().apply {
            put(com.calvidor.global.R.id.start, 6)
            put(com.calvidor.global.R.id.end, 7)
            put(R.id.toolbar, 8)
            put(com.calvidor.global.R.id.title, 9)
            put(R.id.description, 10)
            put(R.id.passwordLabel, 11)
        }
    }

    /**
     * Walks the inflated view tree once to fill all twelve slots before the private constructor
     * casts them.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, mapBindings(component, view, 12, includes, viewIdMap))

    /**
     * Both actions are created lazily in executeBindings and then reused, so the listeners keep
     * the same object while its viewModel is swapped.
     */
    var submitAction: SubmitPasswordAction? = null
    var changeAction: PasswordChangeAction? = null

    // writes the edited text back into the password field of the view model
    val passwordTextListener: InverseBindingListener = InverseBindingListener {
        // Reads the edit box as a String. If viewModel or eventLog is null, the edited text is
        // dropped.
        val text = TextBindingAdapter.getTextString(passwordEdit)
        viewModel?.eventLog?.password?.set(text)
    }
    /**
     * Bit map: 0x1 submitEnabled, 0x2 passwordError, 0x8 isLoading, 0x10 password, 0x20 view model
     * replaced, 0x40 full invalidation. It starts as all ones until invalidateAll in init sets it
     * to 0x40.
     */
    var dirtyFlags = -1L

    init {
        // Clearing the tags removes the markers that mapBindings read from the layout. Tagging the
        // root with R.id.dataBinding lets this binding be found from its view.
        rootLayout.tag = null
        confirmButton.tag = null
        titleText.tag = null
        // Registers the included loading layout as a child of this binding.
        setContainedBinding(includeInput)
        passwordEdit.tag = null
        passwordLayout.tag = null
        view.setTag(R.id.dataBinding, this)
        // Marks every bound view dirty, so the first pass fills them all.
        invalidateAll()
    }

    /**
     * Forwards the owner so that the included layout observes with the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) { super.setLifecycleOwner(lifecycleOwner); includeInput.setLifecycleOwner(lifecycleOwner) }

    /**
     * Bit 0x20 is part of every mask in executeBindings, so a new view model refreshes all views
     * and handlers. It does not refresh the text watcher, which only bit 0x40 attaches.
     */
    override fun setViewModel(viewModel: PasswordConfirmViewModel?) { this.viewModel = viewModel; synchronized(this) { dirtyFlags = dirtyFlags or 0x20L }; notifyPropertyChanged(17); requestRebind() }

    override fun executeBindings() {
        // Copies and clears the bits under the lock, so a change arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        var dirtyValues: Long; synchronized(this) { dirtyValues = dirtyFlags; dirtyFlags = 0 }
        val model = viewModel
        var submitHandler: SubmitPasswordAction? = null
        var changeHandler: PasswordChangeAction? = null
        var errorField: ObservableField<String>? = null
        var enabled = false
        var loading = false
        var password: String? = null
        var errorText: String? = null
        // 0x7b covers every bit that a view-model read depends on. For example, a password edit
        // sets 0x10, which passes this check and, further on, only the 0x70 checks, so only the
        // text is rewritten.
        if ((dirtyValues and 0x7bL) != 0L) {
            if ((dirtyValues and 0x61L) != 0L && model != null) {
                // With a null model the handlers stay null, and the button and title receive a
                // null action.
                submitHandler = submitAction ?: SubmitPasswordAction().also { submitAction = it }
                submitHandler.viewModel = model
            }
            if ((dirtyValues and 0x60L) != 0L && model != null) {
                changeHandler = changeAction ?: PasswordChangeAction().also { changeAction = it }
                changeHandler.viewModel = model
            }
            val input = model?.eventLog
            // updateRegistration ties each observable to local id 0, 1, 3 or 4, so that its
            // changes return through onFieldChange. A null field reads as false or null.
            if ((dirtyValues and 0x61L) != 0L) { val enabledField = input?.submitEnabled; updateRegistration(0, enabledField); enabled = enabledField?.get() ?: false }
            if ((dirtyValues and 0x62L) != 0L) { errorField = input?.passwordError; updateRegistration(1, errorField); errorText = errorField?.get() }
            if ((dirtyValues and 0x68L) != 0L) { val loadingField = input?.isLoading; updateRegistration(3, loadingField); loading = loadingField?.get() ?: false }
            if ((dirtyValues and 0x70L) != 0L) { val passwordField = input?.password; updateRegistration(4, passwordField); password = passwordField?.get() }
        }
        // One enabled flag gates both the button and the keyboard done action, which share the
        // same submit handler.
        if ((dirtyValues and 0x61L) != 0L) { confirmButton.isEnabled = enabled; passwordEdit.setOnDoneAction(submitHandler, enabled) }
        if ((dirtyValues and 0x60L) != 0L) { confirmButton.setClickAction(submitHandler); titleText.setClickAction(changeHandler) }
        if ((dirtyValues and 0x68L) != 0L) { includeInput.setLoading(loading) }
        // The binding adapter skips the write when the text already matches, so two-way editing
        // does not reset the box.
        if ((dirtyValues and 0x70L) != 0L) { TextBindingAdapter.setText(passwordEdit, password) }
        if ((dirtyValues and 0x62L) != 0L) { passwordEdit.bindErrorText(errorField); passwordLayout.error = errorText }
        // The watcher does not depend on the view model, so it is attached only on full
        // invalidation (0x40).
        if ((dirtyValues and 0x40L) != 0L) { TextBindingAdapter.setTextWatcher(passwordEdit, null, null, null, passwordTextListener) }
        // Runs the included layout's pending bindings in the same pass.
        includeInput.executePendingBindings()
    }

    /**
     * There is pending work if this binding has bits set or the included binding has pending
     * bindings.
     */
    override fun hasPendingBindings(): Boolean { synchronized(this) { if (dirtyFlags != 0L) return true }; if (includeInput.hasPendingBindings()) return true; return false }

    /**
     * Assigns rather than ORs, because 0x40 alone satisfies every mask.
     */
    override fun invalidateAll() { synchronized(this) { dirtyFlags = 64 }; includeInput.invalidateAll(); requestRebind() }

    /**
     * Maps local ids 0 to 4 to bits 0x1 to 0x10. Only a whole-value change (field id 0) marks the
     * bit, and returning true makes the caller schedule the rebind.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        val flag = when (localFieldId) { 0 -> 1L; 1 -> 2L; 2 -> 4L; 3 -> 8L; 4 -> 16L; else -> return false }
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or flag }
        return true
    }

    class PasswordChangeAction : () -> Unit {
        var viewModel: PasswordConfirmViewModel? = null
        /**
         * Sends the confirmPassword text, or an empty string if it is unset, as
         * AuthEvent.EmailSubmitted. executeBindings must have set viewModel first, or the !!
         * throws.
         */
        override fun invoke() { val model = viewModel!!; val email = model.eventLog.confirmPassword.get() ?: ""; model.dispatch(AuthEvent.EmailSubmitted(email)) }
    }

    class SubmitPasswordAction : () -> Unit {
        var viewModel: PasswordConfirmViewModel? = null
        override fun invoke() {
            val model = viewModel!!
            // The loading flag is set before launch, so the included loading layout updates at
            // once through bit 0x8.
            model.eventLog.isLoading.set(true)
            val apis = model.useCase.signIn
            val scope = model.viewModelScope
            val state = model.eventLog
            val email = state.confirmPassword.get() ?: ""
            val password = state.password.get() ?: ""
            val callback = SignInResponseHandler(model)
            // The same callback feeds both the coroutine context element and the sign-in call.
            // Running in viewModelScope ties the job to the view model's lifetime.
            scope.launch(LoginErrorHandler(callback)) { SignInWithEmailExecute(apis)(email, password, callback) }
        }
    }
}
