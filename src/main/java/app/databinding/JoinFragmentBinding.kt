/*
 * Binds the join form layout to a JoinViewModel's form state. Each observable on the form state is
 * registered under a small local id, and a change to it sets one bit in mDirtyFlags.
 * executeBindings then reads and clears those bits and pushes only the affected values into the
 * views. Two inverse listeners copy edited text from the two inputs back into the form state's
 * nickname and password fields. SubmitAction is wired to the submit button and to the keyboard
 * done action of passwordInput; it checks the password and launches the join call in the view
 * model's scope.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.user.domain.ThrowableCallbackHandler as JoinWithEmailErrorHandler
import app.login.JoinWithEmailUseCase
import app.ui.ext.setErrorText
import app.ui.ext.setOnDoneAction
import app.ui.setClickAction
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.calvidor.global.R
import com.calvidor.global.presentation.login.content.join.viewmodel.JoinViewModel
import kotlinx.coroutines.launch
import login.join.JoinFormState
import login.join.JoinResponseHandler
import login.ui.ErrorMessageResolver

/**
 * Takes the slots filled by mapBindings and passes fixed indices to the superclass. These indices
 * must agree with sIncludes and sViewsWithIds in the companion, where slot 6 is the included
 * footer and slot 9 the toolbar.
 */
class JoinFragmentBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    _bindings: Array<Any?>
) : JoinFormBinding(
    component, view, _bindings[0] as ConstraintLayout,
    _bindings[5] as AppCompatButton,
    _bindings[6] as ButtonFooterBinding,
    _bindings[2] as TextInputEditText,
    _bindings[1] as TextInputLayout,
    _bindings[4] as TextInputEditText,
    _bindings[3] as TextInputLayout,
    _bindings[9] as Toolbar
) {

    /**
     * mapBindings collects 14 slots from the inflated view and places included layouts and
     * id-mapped views at the positions the companion tables name.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, mapBindings(component, view, 14, sIncludes, sViewsWithIds)
    )

    /**
     * Kept across rebinds, so the button and done action keep one instance and only its viewModel
     * is replaced.
     */
    var submitAction: SubmitAction? = null

    // two-way binding: writes the edited text back into the form state
    val emailInputandroidTextAttrChanged: InverseBindingListener = InverseBindingListener {
        // Reads emailInput and stores the text into formState.nickname, the same field
        // executeBindings pushes into emailInput under bit 0x8.
        val callbackArg = TextViewBindingAdapter.getTextString(emailInput)
        viewModel?.formState?.nickname?.set(callbackArg)
    }

    /**
     * Reads passwordInput and writes the text into formState.password, the field shown in
     * passwordInput under bit 0x20.
     */
    val nameInputandroidTextAttrChanged: InverseBindingListener = InverseBindingListener {
        val callbackArg = TextViewBindingAdapter.getTextString(passwordInput)
        viewModel?.formState?.password?.set(callbackArg)
    }

    /**
     * Bits are 0x1 submitEnabled, 0x2 passwordConfirm, 0x4 registration id 2, 0x8 nickname, 0x10
     * loading, 0x20 password, 0x40 emailCode, 0x80 view model and 0x100 full invalidate. The field
     * starts as -1 (every bit set) until init calls invalidateAll, which replaces it with 0x100.
     */
    var mDirtyFlags: Long = -1L

    /**
     * Clears the view tags left over from inflation, registers the footer as a contained binding
     * and schedules the first full bind.
     */
    init {
        rootLayout.setTag(null)
        this.submitButton.setTag(null)
        setContainedBinding(footerBinding)
        this.emailInput.setTag(null)
        this.emailLayout.setTag(null)
        this.passwordInput.setTag(null)
        this.passwordLayout.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Setting exactly 0x100 is enough because every mask tested in executeBindings includes 0x100.
     * The next pass therefore refreshes every view, and it also installs the text watchers, which
     * no other bit does.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 256L
        }
        footerBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Also reports pending work in the footer, so waiting on this binding covers the included
     * layout too.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return footerBinding.hasPendingBindings() || false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        footerBinding.lifecycleOwner = lifecycleOwner
    }

    /**
     * Sends each registration id given to updateRegistration to its handler. Ids 0 to 6 match the
     * numbers used in executeBindings, and any other id returns false.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeFormStateSubmitEnabled(`object`, fieldId)
            }
            1 -> {
                return onChangeFormStatePasswordConfirm(`object`, fieldId)
            }
            2 -> {
                return onChangeInputLayout(`object`, fieldId)
            }
            3 -> {
                return onChangeFormStateNickname(`object`, fieldId)
            }
            4 -> {
                return onChangeFormStateLoading(`object`, fieldId)
            }
            5 -> {
                return onChangeFormStatePassword(`object`, fieldId)
            }
            6 -> {
                return onChangeFormStateEmailCode(`object`, fieldId)
            }
        }
        return false
    }

    /**
     * Each handler below ORs in its own bit only when the change arrives with field id 0, and then
     * returns true to ask for a rebind; any other field id is left alone. For example, a loading
     * change sets 0x10, so the next pass updates only the footer through the 0x190 mask.
     */
    private fun onChangeFormStateLoading(
        formStateLoading: Any?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeFormStatePasswordConfirm(
        formStatePasswordConfirm: Any?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeFormStateSubmitEnabled(
        formStateSubmitEnabled: Any?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeFormStateNickname(
        formStateNickname: Any?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeFormStateEmailCode(
        formStateEmailCode: Any?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeInputLayout(
        inputLayoutBinding: Any?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeFormStatePassword(
        formStatePassword: Any?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0x80, which is in every property mask, so a new view model makes the next pass
     * re-read and re-register all form-state observables. 17 is the same id that setVariable
     * accepts.
     */
    override fun setViewModel(ViewModel: JoinViewModel?) {
        this.viewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    /**
     * Takes and clears the flags under the lock, so a change that arrives during the pass sets
     * fresh bits for the next pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var formStateSubmitEnabledGet: Boolean = false
        var viewModelFormStatePasswordConfirmGet: String? = null
        var action: SubmitAction? = null
        var viewModelFormStateNicknameGet: String? = null
        var formStateLoadingGet: Boolean = false
        var viewModelFormStateEmailCodeGet: String? = null
        var viewModelFormStatePasswordGet: String? = null
        val viewModel = viewModel
        var viewModelFormStatePasswordConfirm: ObservableField<String>? = null
        var viewModelFormStateEmailCode: ObservableField<String>? = null
        // 0x1fb is every bit except 0x4. If none of these bits is set, no value is read, no view
        // call below matches, and only the footer pass at the end runs.
        if ((dirtyFlags and 0x1fbL) != 0L) {

            // The action is made only when a view model is present. With none, action stays null
            // and null goes to the button and the done action below.
            if ((dirtyFlags and 0x181L) != 0L && viewModel != null) {
                // the submit action is created once and reused
                var submit = submitAction
                if (submit == null) {
                    submit = SubmitAction()
                    submitAction = submit
                }
                submit.viewModel = viewModel
                action = submit
            }

            // read ViewModel.formState
            val formState: JoinFormState? = if (viewModel != null) viewModel.formState else null

            if ((dirtyFlags and 0x181L) != 0L) {
                var formStateSubmitEnabled: ObservableBoolean? = null

                if (formState != null) {
                    // read ViewModel.formState.submitEnabled
                    formStateSubmitEnabled = formState.submitEnabled
                }

                // Ties the observable to local id 0 so that its later changes come back through
                // onFieldChange. Passing null drops whatever was registered under that id before.
                updateRegistration(0, formStateSubmitEnabled)

                if (formStateSubmitEnabled != null) {
                    formStateSubmitEnabledGet = formStateSubmitEnabled.get()
                }
            }
            // The passwordConfirm field is held in a variable declared outside this block because
            // the field itself, not only its value, is later passed to setErrorText on emailInput.
            if ((dirtyFlags and 0x182L) != 0L) {

                if (formState != null) {
                    // read ViewModel.formState.passwordConfirm
                    viewModelFormStatePasswordConfirm = formState.passwordConfirm
                }

                updateRegistration(1, viewModelFormStatePasswordConfirm)

                if (viewModelFormStatePasswordConfirm != null) {
                    viewModelFormStatePasswordConfirmGet = viewModelFormStatePasswordConfirm.get()
                }
            }
            if ((dirtyFlags and 0x188L) != 0L) {
                var viewModelFormStateNickname: ObservableField<String>? = null

                if (formState != null) {
                    // read ViewModel.formState.nickname
                    viewModelFormStateNickname = formState.nickname
                }

                updateRegistration(3, viewModelFormStateNickname)

                if (viewModelFormStateNickname != null) {
                    viewModelFormStateNicknameGet = viewModelFormStateNickname.get()
                }
            }
            if ((dirtyFlags and 0x190L) != 0L) {
                var formStateLoading: ObservableBoolean? = null

                if (formState != null) {
                    // read ViewModel.formState.loading
                    formStateLoading = formState.loading
                }

                updateRegistration(4, formStateLoading)

                if (formStateLoading != null) {
                    formStateLoadingGet = formStateLoading.get()
                }
            }
            if ((dirtyFlags and 0x1a0L) != 0L) {
                var viewModelFormStatePassword: ObservableField<String>? = null

                if (formState != null) {
                    // read ViewModel.formState.password
                    viewModelFormStatePassword = formState.password
                }

                updateRegistration(5, viewModelFormStatePassword)

                if (viewModelFormStatePassword != null) {
                    viewModelFormStatePasswordGet = viewModelFormStatePassword.get()
                }
            }
            // Same pattern for emailCode, whose field goes to the error text of passwordInput;
            // SubmitAction writes its password error into this field.
            if ((dirtyFlags and 0x1c0L) != 0L) {

                if (formState != null) {
                    // read ViewModel.formState.emailCode
                    viewModelFormStateEmailCode = formState.emailCode
                }

                updateRegistration(6, viewModelFormStateEmailCode)

                if (viewModelFormStateEmailCode != null) {
                    viewModelFormStateEmailCodeGet = viewModelFormStateEmailCode.get()
                }
            }
        }
        // The enabled value goes to both the button and the done action of passwordInput, so the
        // keyboard action follows the same rule as the button.
        if ((dirtyFlags and 0x181L) != 0L) {
            this.submitButton.setEnabled(formStateSubmitEnabledGet)
            this.passwordInput.setOnDoneAction(action, formStateSubmitEnabledGet)
        }
        // Uses 0x180, not 0x181, because the action changes only with the view model or a full
        // invalidate. A submitEnabled change alone (0x1) passes the 0x181 checks but does not set
        // the click handler again.
        if ((dirtyFlags and 0x180L) != 0L) {
            this.submitButton.setClickAction(action)
        }
        // formState.loading is shown through the footer binding's boolean value.
        if ((dirtyFlags and 0x190L) != 0L) {
            this.footerBinding.setBooleanValue(formStateLoadingGet)
        }
        if ((dirtyFlags and 0x188L) != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, viewModelFormStateNicknameGet)
        }
        // emailLayout shows the passwordConfirm text as its error; a null value clears the error.
        if ((dirtyFlags and 0x182L) != 0L) {
            this.emailInput.setErrorText(viewModelFormStatePasswordConfirm)
            this.emailLayout.setError(viewModelFormStatePasswordConfirmGet)
        }
        // The watchers are installed only on a full invalidate, since both listeners are fixed
        // fields that never change.
        if ((dirtyFlags and 0x100L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(
                this.emailInput, null, null,
                null, emailInputandroidTextAttrChanged
            )
            TextViewBindingAdapter.setTextWatcher(
                this.passwordInput,
                null, null, null, nameInputandroidTextAttrChanged
            )
        }
        if ((dirtyFlags and 0x1a0L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, viewModelFormStatePasswordGet)
        }
        // passwordLayout shows emailCode as its error, which is where the invalid-password message
        // from SubmitAction appears.
        if ((dirtyFlags and 0x1c0L) != 0L) {
            this.passwordInput.setErrorText(viewModelFormStateEmailCode)
            this.passwordLayout.setError(viewModelFormStateEmailCodeGet)
        }
        // The footer is bound on every pass, even when none of this binding's bits matched.
        run {
            footerBinding.executePendingBindings()
        }
    }

    /**
     * Only id 17 is accepted. A value that is not a JoinViewModel becomes null through the safe
     * cast and clears the view model, and any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (17 == variableId) {
            setViewModel(variable as? JoinViewModel)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Instances made in executeBindings always get a non-null viewModel before they are handed to
     * the views, and the field is never reset to null there.
     */
    class SubmitAction : Function0<Unit> {

        var viewModel: JoinViewModel? = null

        override fun invoke() {

            val account = viewModel!!

            // A null, empty or non-matching password stops here. The error message goes into
            // formState.emailCode, which passwordLayout shows through bit 0x40, and loading is
            // never turned on.
            if (account.formState.password.get().let {
                    it.isNullOrEmpty() || !JoinViewModel.PASSWORD_PATTERN.matcher(it).matches()
                }) {
                val errorMessage =
                    account.resource.getErrorMessage(ErrorMessageResolver.ErrorCode.INVALID_PASSWORD)
                account.formState.emailCode.set(errorMessage)
                return
            }

            // Loading is set before the launch, so the footer shows it through bit 0x10 on the
            // next pass.
            account.formState.loading.set(true)

            val joinUseCase: JoinWithEmailUseCase = account.useCase.join
            val scope = account.viewModelScope
            // Null form values become empty strings, so the use case always receives three
            // non-null strings.
            val email = account.formState.email.get().orEmpty()
            val password = account.formState.password.get().orEmpty()
            val nickname = account.formState.nickname.get().orEmpty()
            val errorHandler = JoinResponseHandler(account)

            // One JoinResponseHandler instance is given to the use case and is also wrapped in the
            // context passed to launch, so both paths report to the same handler.
            scope.launch(JoinWithEmailErrorHandler(errorHandler)) {
                joinUseCase.execute(email, password, nickname, errorHandler)
            }
        }
    }

    companion object {

        /**
         * Include table for 14 slots. Under root index 0, the layout_loading layout fills slot 6,
         * which the constructor casts to ButtonFooterBinding.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(14).apply {
            this.setIncludes(
                0,
                arrayOf("layout_loading"),
                intArrayOf(6),
                intArrayOf(R.layout.layout_loading)
            )
        }
        /**
         * Views found by id go into fixed slots 7 to 13; of these, only the toolbar at slot 9 is
         * passed to the superclass.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.start, 7)
            put(R.id.end, 8)
            put(R.id.toolbar, 9)
            put(R.id.title, 10)
            put(R.id.description, 11)
            put(R.id.nameLabel, 12)
            put(R.id.passwordLabel, 13)
        }
    }

}
