/*
 * Binds the change-password screen: three password edit texts with their layouts, a submit button,
 * a helper view, a toolbar and an included loading layout held as toolbarBinding. Text flows both
 * ways between the edit texts and the ObservableFields in viewModel.state, error fields feed each
 * layout's error, isSubmittable enables the button and isLoading drives toolbarBinding.setLoading.
 * Each observable has a registration slot whose changes OR one bit into mDirtyFlags.
 * executeBindings takes and clears those bits, updates only the matching views, then runs the
 * included binding. Clicks go through SubmitCallback and CancelCallback, which act on the bound
 * view model.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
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
import app.ui.setOnClick
import app.ui.ext.bindErrorText
import app.user.domain.ErrorCallbackHandler
import app.user.domain.UpdatePasswordCoroutine
import app.user.password.UpdatePasswordResponseHandler
import viewstate.ActionState
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.calvidor.global.R
import com.calvidor.global.presentation.user.edit.password.viewmodel.ChangePasswordViewModel
import kotlinx.coroutines.launch
import ui.view.setBackNavigation

class ChangePasswordBinding2 : ChangePasswordBinding{
    var mDirtyFlags: Long = -1

    /**
     * There are seventeen slots. Slots 0 to 10 are passed to the base constructor, with slot 10
     * holding the included layout's binding as set up in sIncludes, while slots 11 to 16 come from
     * sViewsWithIds and are not kept by this class.
     */
    constructor(bindingComponent: DataBindingComponent?,view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17,
        sIncludes,
        sViewsWithIds
    ))

    private constructor(bindingComponent: DataBindingComponent?,
                        root: View,os: Array<Any?>
    ) : super(bindingComponent,
        root,
        os[7] as TextInputEditText, os[6] as TextInputLayout, os[8] as AppCompatButton, os[3] as TextInputEditText,
        os[2] as TextInputLayout, os[9] as AppCompatTextView, os[10] as ButtonFooterBinding,os[5] as TextInputEditText, os[4] as TextInputLayout, os[1] as Toolbar
    ) {
        this.confirmPasswordText.setTag(null)
        this.confirmPasswordLayout.setTag(null)
        this.submitButton.setTag(null)
        this.currentPasswordText.setTag(null)
        this.currentPasswordLayout.setTag(null)
        this.helperView.setTag(null)
        // Marks toolbarBinding as contained in this binding; the methods below also forward
        // lifecycle owner, invalidation, pending checks and execution to it.
        setContainedBinding(this.toolbarBinding)
        (os[0] as ConstraintLayout).setTag(null)
        this.newPasswordText.setTag(null)
        this.newPasswordLayout.setTag(null)
        this.toolbar.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Each watcher reads its edit text and writes the string into the matching state field, and
     * that set returns through the field's registration slot as a dirty bit. With no model, state
     * or field, the input is dropped.
     */
    val mCurrentPasswordWatcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val currentPasswordTextandroidTextAttr = TextViewBindingAdapter.getTextString(currentPasswordText)
            val viewModel: ChangePasswordViewModel? = this@ChangePasswordBinding2.viewModel
            viewModel?.state?.currentPassword?.set(currentPasswordTextandroidTextAttr)
        }
    }

    val mNewPasswordWatcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val newPasswordTextandroidTextAttr = TextViewBindingAdapter.getTextString(newPasswordText)
            val viewModel: ChangePasswordViewModel? = this@ChangePasswordBinding2.viewModel
            viewModel?.state?.newPassword?.set(newPasswordTextandroidTextAttr)
        }
    }

    val mConfirmPasswordWatcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val confirmPasswordTextandroidTextAttr = TextViewBindingAdapter.getTextString(confirmPasswordText)
            val viewModel: ChangePasswordViewModel? = this@ChangePasswordBinding2.viewModel
            viewModel?.state?.confirmPassword?.set(confirmPasswordTextandroidTextAttr)
        }
    }

    var mCallback95: CancelCallback? = null
    var mSubmitCallback: SubmitCallback? = null


    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        toolbarBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Bit 512 marks a new model, and every read mask (0x601 to 0x700) includes it, so the next
     * pass rereads all state fields and rebinds the callbacks.
     */
    override fun setViewModel(viewModel: ChangePasswordViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 512L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    /**
     * Bit map: 1 isSubmittable, 2 state.phone, 4 newPasswordCheck, 8 toolbarBinding, 16
     * state.email, 32 currentPassword, 64 newPassword, 128 isLoading, 256 confirmPassword, 512 new
     * model, 1024 full invalidation. Example: typing a new password sets bit 64; of the read masks
     * only 0x640 matches, so only newPassword is read and only the new-password text is rewritten.
     */
    public override fun executeBindings() {
        var viewModelsubmitCallback: SubmitCallback? = null
        var viewModelcancelCallback: CancelCallback? = null
        var confirmPasswordError: ObservableField<String>? = null
        var confirmPasswordErrorValue: String? = null
        var newPasswordError: ObservableField<String>? = null
        var newPasswordErrorValue: String? = null
        var currentPasswordError: ObservableField<String>? = null
        var currentPasswordErrorValue: String? = null
        var currentPasswordValue: String? = null
        var newPasswordValue: String? = null
        var confirmPasswordValue: String? = null
        var viewModeliSubmittableEnabled: Boolean = false
        var viewModeliLoadingEnabled: Boolean = false
        var dirtyFlagsLocal: Long = 0
        synchronized(this) {
            dirtyFlagsLocal = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel: ChangePasswordViewModel? = this.viewModel
        // 0x7f7 is every bit except 8, so a change reported by toolbarBinding alone skips all
        // model reads and only reaches executeBindingsOn at the end.
        if ((dirtyFlagsLocal and 0x7f7L) != 0L)
        {
            // Callbacks are created once, then reused with only their viewModel replaced, and only
            // for a non-null model that is new or fully invalidated. With no model, both stay null
            // and setOnClick receives null, so a callback's lateinit viewModel is always assigned
            // before the callback is installed.
            if ((dirtyFlagsLocal and 0x600L) != 0L && viewModel != null) {
                var submitCallback = mSubmitCallback
                if (submitCallback == null) {
                    submitCallback = SubmitCallback()
                    mSubmitCallback = submitCallback
                }
                submitCallback.viewModel = viewModel
                viewModelsubmitCallback = submitCallback

                var cancelCallback = mCallback95
                if (cancelCallback == null) {
                    cancelCallback = CancelCallback()
                    mCallback95 = cancelCallback
                }
                cancelCallback.viewModel = viewModel
                viewModelcancelCallback = cancelCallback
            }

            // A null model or state makes each read below yield null or false, and
            // updateRegistration with null drops the old observer for that slot.
            val mstate = viewModel?.state
            if ((dirtyFlagsLocal and 0x601L) != 0L) {
                val viewModeliSubmittable: ObservableBoolean? = mstate?.isSubmittable
                updateRegistration(0, viewModeliSubmittable)
                if (viewModeliSubmittable != null) {
                    viewModeliSubmittableEnabled = viewModeliSubmittable.get()
                }
            }
            if ((dirtyFlagsLocal and 0x602L) != 0L) {
                // Slot 1 watches state.phone, whose value becomes the confirm-password layout's
                // error.
                confirmPasswordError = mstate?.phone
                updateRegistration(1, confirmPasswordError)
                confirmPasswordErrorValue = confirmPasswordError?.get()
            }
            if ((dirtyFlagsLocal and 0x604L) != 0L) {
                newPasswordError = mstate?.newPasswordCheck
                updateRegistration(2, newPasswordError)
                newPasswordErrorValue = newPasswordError?.get()
            }
            // Slot 4 watches state.email, whose value becomes the current-password layout's error;
            // slot 3 is taken by toolbarBinding in onFieldChange.
            if ((dirtyFlagsLocal and 0x610L) != 0L) {
                currentPasswordError = mstate?.email
                updateRegistration(4, currentPasswordError)
                currentPasswordErrorValue = currentPasswordError?.get()
            }
            if ((dirtyFlagsLocal and 0x620L) != 0L) {
                val viewModeliCurrentPassword: ObservableField<String>? = mstate?.currentPassword
                updateRegistration(5, viewModeliCurrentPassword)
                currentPasswordValue = viewModeliCurrentPassword?.get()
            }
            if ((dirtyFlagsLocal and 0x640L) != 0L) {
                val viewModeliNewPassword: ObservableField<String>? = mstate?.newPassword
                updateRegistration(6, viewModeliNewPassword)
                newPasswordValue = viewModeliNewPassword?.get()
            }
            // SubmitCallback sets isLoading to true; through slot 7 and bit 128, that change
            // reaches toolbarBinding.setLoading on the next pass.
            if ((dirtyFlagsLocal and 0x680L) != 0L) {
                val viewModeliLoading: ObservableBoolean? = mstate?.isLoading
                updateRegistration(7, viewModeliLoading)
                if (viewModeliLoading != null) {
                    viewModeliLoadingEnabled = viewModeliLoading.get()
                }
            }
            if ((dirtyFlagsLocal and 0x700L) != 0L) {
                val viewModeliConfirmPassword: ObservableField<String>? = mstate?.confirmPassword
                updateRegistration(8, viewModeliConfirmPassword)
                confirmPasswordValue = viewModeliConfirmPassword?.get()
            }
        }
        // The apply phase uses the same masks as the reads, so a view is touched only when its
        // source was read in this pass; locals from branches that did not run keep their defaults
        // but are never applied.
        if ((dirtyFlagsLocal and 0x700L) != 0L) {
            TextViewBindingAdapter.setText(confirmPasswordText, confirmPasswordValue)
        }
        if ((dirtyFlagsLocal and 0x602L) != 0L) {
            confirmPasswordText.bindErrorText(confirmPasswordError)
            this.confirmPasswordLayout.setError(confirmPasswordErrorValue)
        }
        // This runs only on full invalidation (bit 1024): it attaches the three text watchers and
        // sets up the toolbar's back navigation once.
        if ((dirtyFlagsLocal and 0x400L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(confirmPasswordText, null, null, null, mConfirmPasswordWatcher)
            TextViewBindingAdapter.setTextWatcher(currentPasswordText, null, null, null, mCurrentPasswordWatcher)
            TextViewBindingAdapter.setTextWatcher(newPasswordText, null, null, null, mNewPasswordWatcher)
            toolbar.setBackNavigation()
        }
        if ((dirtyFlagsLocal and 0x601L) != 0L) {
            submitButton.setEnabled(viewModeliSubmittableEnabled)
        }
        if ((dirtyFlagsLocal and 0x600L) != 0L) {
            submitButton.setOnClick(viewModelsubmitCallback)
            helperView.setOnClick(viewModelcancelCallback)
        }
        if ((dirtyFlagsLocal and 0x620L) != 0L) {
            TextViewBindingAdapter.setText(currentPasswordText, currentPasswordValue)
        }
        if ((dirtyFlagsLocal and 0x610L) != 0L) {
            currentPasswordText.bindErrorText(currentPasswordError)
            this.currentPasswordLayout.setError(currentPasswordErrorValue)
        }
        if ((dirtyFlagsLocal and 0x680L) != 0L) {
            toolbarBinding.setLoading(viewModeliLoadingEnabled)
        }
        if ((dirtyFlagsLocal and 0x640L) != 0L) {
            TextViewBindingAdapter.setText(newPasswordText, newPasswordValue)
        }
        if ((dirtyFlagsLocal and 0x604L) != 0L) {
            newPasswordText.bindErrorText(newPasswordError)
            this.newPasswordLayout.setError(newPasswordErrorValue)
        }

        // The included binding runs last, after this binding's own views; with bit 8 alone, this
        // is all the pass does.
        executeBindingsOn(toolbarBinding)
    }



    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Assigning 1024 instead of OR-ing it drops other pending bits, which loses nothing because
     * every mask in executeBindings contains 1024.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1024
        }
        this.toolbarBinding.invalidateAll()
        requestRebind()
    }



    /**
     * localFieldId is the updateRegistration slot. Each handler sets its bit only for fieldId 0
     * and returns true so the framework requests a rebind; any other id or slot returns false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {

            0 -> return onChangeViewModelStateIsSubmittable(`object` as ObservableBoolean?, fieldId)

            1 -> return onChangeViewModelStateConfirmPasswordError(`object` as ObservableField<*>?, fieldId)

            2 -> return onChangeViewModelStateNewPasswordError(`object` as ObservableField<*>?, fieldId)

            3 -> return onChangeToolbarBinding(`object` as ButtonFooterBinding?, fieldId)

            4 -> return onChangeViewModelStateCurrentPasswordError(`object` as ObservableField<*>?, fieldId)

            5 -> return onChangeViewModelStateCurrentPassword(`object` as ObservableField<*>?, fieldId)

            6 -> return onChangeViewModelStateNewPassword(`object` as ObservableField<*>?, fieldId)

            7 -> return onChangeViewModelStateIsLoading(`object` as ObservableBoolean?, fieldId)

            8 -> return onChangeViewModelStateConfirmPassword(`object` as ObservableField<*>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelStateIsSubmittable(o:ObservableBoolean?, fieldId:Int):Boolean{
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 1;
            }
            return true;
        }
        return false;
    }

    private fun onChangeViewModelStateConfirmPasswordError(o:ObservableField<*>?, fieldId:Int):Boolean{
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 2;
            }
            return true;
        }
        return false;
    }

    private fun onChangeViewModelStateNewPasswordError(o:ObservableField<*>?, fieldId:Int):Boolean{
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 has no branch of its own in executeBindings; it only keeps the binding pending so the
     * next pass reaches executeBindingsOn(toolbarBinding).
     */
    private fun onChangeToolbarBinding(o:ButtonFooterBinding?, fieldId:Int):Boolean{
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 8;
            }
            return true;
        }
        return false;
    }

    private fun onChangeViewModelStateCurrentPasswordError(o:ObservableField<*>?, fieldId:Int):Boolean{
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 16;
            }
            return true;
        }
        return false;
    }

    private fun onChangeViewModelStateCurrentPassword(o:ObservableField<*>?, fieldId:Int):Boolean{
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 32;
            }
            return true;
        }
        return false;
    }

    private fun onChangeViewModelStateNewPassword(o:ObservableField<*>?, fieldId:Int):Boolean{
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 64;
            }
            return true;
        }
        return false;
    }

    private fun onChangeViewModelStateIsLoading(o:ObservableBoolean?, fieldId:Int):Boolean{
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 128;
            }
            return true;
        }
        return false;
    }

    private fun onChangeViewModelStateConfirmPassword(o:ObservableField<*>?, fieldId:Int):Boolean{
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 256;
            }
            return true;
        }
        return false;
    }

    /**
     * This is the click handler for helperView and reports ActionState.Completed to the model.
     * Invoking it before viewModel is assigned throws UninitializedPropertyAccessException.
     */
    class CancelCallback : () -> Unit {
        lateinit var viewModel:ChangePasswordViewModel
        override operator fun invoke() {
            this.viewModel.onAction(ActionState.Completed)
        }
    }


    class SubmitCallback : () -> Unit {
        lateinit var viewModel:ChangePasswordViewModel

        /**
         * Marks the state as loading, reads the three password fields with null turned into an
         * empty string, then launches UpdatePasswordCoroutine with the use case's update, the
         * three strings and an UpdatePasswordResponseHandler. The same handler is wrapped in
         * ErrorCallbackHandler as coroutine context. Being launched in viewModelScope, the work is
         * cancelled when the model is cleared.
         */
        override fun invoke() {
            val viewModel = this.viewModel
            viewModel.state.isLoading.set(true)
            val repository = viewModel.useCase.update
            val scope = viewModel.viewModelScope
            val state = viewModel.state
            val current = state.currentPassword.get() ?: ""
            val change = state.newPassword.get() ?: ""
            val confirm = state.confirmPassword.get() ?: ""
            val callback = UpdatePasswordResponseHandler(viewModel)
            scope.launch(ErrorCallbackHandler(callback)) {
                UpdatePasswordCoroutine(repository, current, change, confirm, callback)()
            }
        }
    }

    /**
     * sIncludes has one entry: the layout_loading include inside root slot 0 is bound into slot
     * 10. sViewsWithIds places views that have only ids into slots 11 to 16 by resource id.
     */
    companion object {
        private val sIncludes = ViewDataBinding.IncludedLayouts(17)
        private val sViewsWithIds = SparseIntArray()
        init {
            sIncludes.setIncludes(
                0, arrayOf("layout_loading"),
                intArrayOf(10),
                intArrayOf(R.layout.layout_loading)
            )
            sViewsWithIds.put(R.id.divider, 11)
            sViewsWithIds.put(com.calvidor.global.R.id.start,12)
            sViewsWithIds.put(com.calvidor.global.R.id.end, 13)
            sViewsWithIds.put(R.id.currentPasswordLabel, 14)
            sViewsWithIds.put(R.id.newPasswordLabel,15)
            sViewsWithIds.put(R.id.confirmNewPasswordLabel, 16)
        }
    }

}
