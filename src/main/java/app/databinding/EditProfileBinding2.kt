/*
 * Binds an edit-profile screen to an EditProfileViewModel. Observable fields of the model's
 * loadState (name, error, helper, editMode, email) fill texts, errors and visibilities, and the
 * name input writes back into loadState.name. Each change sets a bit in mDirtyFlags, through
 * setViewModel, invalidateAll or onFieldChange for a registered observable. executeBindings later
 * reads and clears those bits and refreshes only the views tied to them. Click handlers are cached
 * action objects that forward to the view model, and the included header binding is kept in step
 * for lifecycle, pending state and execution.
 */
package app.databinding

import android.content.res.Resources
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
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.ui.ext.bindErrorText
import app.ui.ext.getValue
import app.ui.ext.setOnDoneAction
import app.ui.setClickAction
import app.uistate.LoadingIndicatorController
import app.user.domain.CallbackExceptionHandler
import app.user.domain.UpdateUserProfileCoroutine
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.calvidor.global.R
import com.calvidor.global.presentation.user.edit.profile.viewmodel.EditProfileViewModel
import kotlinx.coroutines.launch
import profileevent.ProfileActions
import profileevent.ProfileEvents
import profilestate.ProfileCallback
import ui.view.setBackNavigation
import ui.view.setHiddenVisibility
import ui.view.setShownOrGone

class EditProfileBinding2 : EditProfileBinding {
    // Bit set of the bindings that still have to be rebound
    private var mDirtyFlags: Long

    /**
     * A single inverse listener, attached once as the input's after-text-changed watcher, so each
     * edit updates the model without adding a new watcher on every bind.
     */
    private val mNameChangedListener = NameChangedListener()

    /**
     * Cached action objects are reused across binds; only their viewModel reference is replaced
     * when the model changes.
     */
    private var mOnBackClick: BackClickAction? = null

    private var mOnSaveClick: SaveNameAction? = null

    /**
     * Public entry point: mapBindings walks the inflated tree into 20 slots, using INCLUDES for
     * the header include and sViewsWithIds for views that only have ids.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 20, INCLUDES, sViewsWithIds))

    /**
     * Slots 1 to 10 feed the typed view fields of the base class and slot 0 is the root
     * ConstraintLayout; slots 11 to 19 are located but not kept.
     */
    private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(component, view, (bindings.get(8)) as AppCompatTextView, (bindings.get(9)) as AppCompatTextView, (bindings.get(5)) as AppCompatButton, (bindings.get(4)) as TextInputEditText, (bindings.get(6)) as AppCompatTextView, (bindings.get(10)) as EmptyResultBinding, (bindings.get(7)) as AppCompatTextView, (bindings.get(2)) as AppCompatTextView, (bindings.get(3)) as TextInputLayout, (bindings.get(1)) as Toolbar) {
        // All bits start set; invalidateAll below then narrows the flags to the full-rebind bit
        // 128.
        this.mDirtyFlags = -1L
        // Tags are cleared so that tags used while mapping the layout are not left on the views.
        this.titleView.setTag(null as Any?)
        this.subtitleView.setTag(null as Any?)
        this.submitButton.setTag(null as Any?)
        this.inputField.setTag(null as Any?)
        this.hintView.setTag(null as Any?)
        setContainedBinding(this.includeHeader)
        this.errorView.setTag(null as Any?)
        (bindings.get(0) as ConstraintLayout).setTag(null as Any?)
        this.counterView.setTag(null as Any?)
        this.inputLayout.setTag(null as Any?)
        this.toolbar.setTag(null as Any?)
        // Lets the binding be found again from its root view.
        view.setTag(R.id.dataBinding, this as Any?)
        invalidateAll()
    }

    /**
     * The included header gets the same lifecycle owner, so its observers follow this screen's
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        includeHeader.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Pending work in the header also counts, so a caller waiting on this binding also waits for
     * the header.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Flags are copied and zeroed under the lock, so a change that arrives while views are being
     * updated sets fresh bits and gets its own later pass instead of being lost. Bit meanings: 1
     * name, 4 error, 8 helper, 16 editMode, 32 email, 64 new model, 128 full rebind. Each mask
     * below pairs a field's bit with 192, so a new model or invalidateAll rereads every field.
     */
    override fun executeBindings() {
        var jD: Long
        synchronized(this) {
            jD = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val model = viewModel
        var value = 0
        var string2: String? = null
        var value3: String? = null
        var value8: ObservableField<String>? = null
        var string3: String? = null
        var string4: String? = null
        var value4 = false
        var resources: Resources? = null
        var stringId: Int = 0
        var string5: String? = null
        var state: LoadingIndicatorController? = null
        var backClick: BackClickAction? = null
        var saveName: SaveNameAction? = null
        if (jD and 253L != 0L) {
            // The actions and the header state depend only on the model object, so they are
            // rebuilt just on bit 64 or 128; with a null model they stay null, which clears the
            // click handlers below.
            if (jD and 192L != 0L && model != null) {
                state = model.resultHandler
                backClick =
                        (mOnBackClick ?: BackClickAction().also { this.mOnBackClick = it }).also { it.let { it.viewModel = model } }
                saveName =
                        (mOnSaveClick ?: SaveNameAction().also { this.mOnSaveClick = it }).also { it.let { it.viewModel = model } }
            }
            val state2 = model?.loadState
            // Example: a name edit sets only bit 1, so jD is 1, and 1 and 193 is nonzero while
            // every other mask gives zero; only the input and counter texts are reset.
            if (jD and 193L != 0L) {
                val value6 = state2?.name
                // updateRegistration moves the listener onto the current observable, so after a
                // new model (bit 64) tracking follows the new loadState fields instead of the old
                // ones.
                updateRegistration(0, value6)
                if (value6 != null) {
                    string2 = value6.get()
                }
            }
            if (jD and 196L != 0L) {
                value8 = state2?.error
                updateRegistration(2, value8)
                if (value8 != null) {
                    value3 = value8.get()
                }
            }
            if (jD and 200L != 0L) {
                val value14 = state2?.helper
                updateRegistration(3, value14)
                if (value14 != null) {
                    string4 = value14.get()
                }
                // Any non-empty helper text sets value to 1; null or empty text leaves it at 0,
                // which hides titleView and errorView below.
                if ((string4?.length ?: 0) > 0) {
                    value = 1
                }
            }
            if (jD and 208L != 0L) {
                val value16 = state2?.editMode
                updateRegistration(4, value16)
                if (value16 != null) {
                    value4 = value16.get()
                }
                if (jD and 208L != 0L) {
                    jD = jD or if (value4) 512L else 256L
                }
                resources = submitButton.resources
                // In edit mode the submit button reads R.string.change, otherwise R.string.edit,
                // looked up through the button's own resources.
                if (value4) {
                    stringId = R.string.change
                } else {
                    stringId = R.string.edit
                }
                string5 = resources.getString(stringId)
            }
            if (jD and 224L != 0L) {
                val value23 = state2?.email
                updateRegistration(5, value23)
                if (value23 != null) {
                    string3 = value23.get()
                }
            }
        }
        // titleView shows the helper text, and it is shown together with errorView only when that
        // text is non-empty.
        if (jD and 200L != 0L) {
            TextViewBindingAdapter.setText(titleView, string4)
            this.titleView.setShownOrGone(value != 0)
            this.errorView.setShownOrGone(value != 0)
        }
        if (jD and 192L != 0L) {
            this.subtitleView.setClickAction(backClick)
            this.submitButton.setClickAction(saveName)
            // The keyboard's done action runs the same SaveNameAction as the submit button.
            this.inputField.setOnDoneAction(saveName, null)
            this.includeHeader.setState(state)
        }
        // The button label, counterView and inputLayout all follow the edit-mode flag.
        if (jD and 208L != 0L) {
            TextViewBindingAdapter.setText(submitButton, string5)
            this.counterView.setHiddenVisibility(value4)
            this.inputLayout.setShownOrGone(value4)
        }
        if (jD and 193L != 0L) {
            // The same name text goes to the editable field and to counterView.
            TextViewBindingAdapter.setText(inputField, string2)
            TextViewBindingAdapter.setText(counterView, string2)
        }
        if (jD and 196L != 0L) {
            // The input is given the error observable itself, and the layout is given its current
            // string.
            this.inputField.bindErrorText(value8)
            this.inputLayout.setError(value3)
        }
        // Bit 128 is set only by invalidateAll, so the text watcher and the toolbar's back
        // navigation are installed on a full rebind, not on every model change.
        if (jD and 128L != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.inputField, null as TextViewBindingAdapter.BeforeTextChanged?, null as TextViewBindingAdapter.OnTextChanged?, null as TextViewBindingAdapter.AfterTextChanged?, this.mNameChangedListener)
            this.toolbar.setBackNavigation()
        }
        if (jD and 224L != 0L) {
            TextViewBindingAdapter.setText(hintView, string3)
        }
        // Runs the header's own pending bindings right after this binding's, inside the same pass.
        ViewDataBinding.executeBindingsOn(this.includeHeader)
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of OR-ing into them: 128 alone is enough, since every
            // mask tested in executeBindings includes it.
            this.mDirtyFlags = 128L
        }
        this.includeHeader.invalidateAll()
        requestRebind()
    }

    /**
     * Called for observable slot i registered through updateRegistration. Only whole-value changes
     * (field id 0) mark a bit, with slot i setting bit 1 shl i. The return value tells the
     * framework whether a rebind is needed.
     */
    override fun onFieldChange(i: Int, obj: Any?, i2: Int): Boolean {
        when (i) {
            0 -> {
                if (i2 != 0) {
                    return false
                }
                synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 1 }
                return true
            }
            1 -> {
                if (i2 != 0) {
                    return false
                }
                synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 2 }
                return true
            }
            2 -> {
                if (i2 != 0) {
                    return false
                }
                synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 4 }
                return true
            }
            3 -> {
                if (i2 != 0) {
                    return false
                }
                synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 8 }
                return true
            }
            4 -> {
                if (i2 != 0) {
                    return false
                }
                synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 16 }
                return true
            }
            5 -> {
                if (i2 != 0) {
                    return false
                }
                synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 32 }
                return true
            }
            else -> return false
        }
    }

    /**
     * Stores the model and sets bit 64, which makes executeBindings reread every loadState field
     * and repoint the cached actions.
     */
    override fun setViewModel(editProfileViewModel: EditProfileViewModel?) {
        viewModel = editProfileViewModel
        synchronized(this) { this.mDirtyFlags = this.mDirtyFlags or 64 }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    // Writes the edited name back into the view model's state
    inner class NameChangedListener : InverseBindingListener {
        /**
         * Runs after each text change of inputField; if the model, its loadState or its name field
         * is null, the text is dropped.
         */
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(this@EditProfileBinding2.inputField)
            val editProfileViewModel = viewModel
            if (editProfileViewModel != null) {
                val value = editProfileViewModel.loadState
                if (value != null) {
                    // Setting name fires slot 0, so the binding then rebinds the name texts from
                    // the model.
                    value.name?.set(textString)
                }
            }
        }
    }

    /**
     * Forwards the back click as ProfileEvents.BACK_CLICK; viewModel must be assigned before
     * invoke, and executeBindings assigns it whenever it hands this action out.
     */
    class BackClickAction : Function0<Unit> {
        lateinit var viewModel: EditProfileViewModel

        override fun invoke() {
            viewModel.onChange(ProfileEvents.BACK_CLICK)
        }
    }

    // Saves the name while in edit mode, otherwise switches to edit mode
    class SaveNameAction : Function0<Unit> {
        lateinit var viewModel: EditProfileViewModel

        override fun invoke() {
            val viewModel = this.viewModel
            // The button acts in two steps: a press outside edit mode only enters edit mode, and a
            // press while in edit mode sends the current name.
            if (viewModel.loadState.editMode.getValue()) {
                val value = viewModel.loadState.name.get()
                // A null name sends nothing and leaves edit mode on.
                if (value != null) {
                    val updateUserProfile = viewModel.useCase.updateProfile
                    val scope = viewModel.viewModelScope
                    val callback = ProfileCallback(viewModel)
                    // The update runs in the view model's scope, so it ends with the view model;
                    // ProfileCallback receives the result, and the same callback is passed to the
                    // launch's exception handler.
                    scope.launch(CallbackExceptionHandler(callback)) {
                        UpdateUserProfileCoroutine(updateUserProfile, value, callback)()
                    }
                }
            } else {
                // Entering edit mode also sends ShowErrorEvent(true) through onAction.
                viewModel.loadState.editMode.set(true)
                viewModel.onAction(ProfileActions.ShowErrorEvent(true))
            }
        }
    }

    companion object {
        /**
         * Layout metadata shared by all instances and built once in init.
         */
        private val INCLUDES: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?

        init {
            // Slot 0, the root, includes layout_empty_result, which is bound into slot 10 as
            // includeHeader.
            val includedLayouts = ViewDataBinding.IncludedLayouts(20)
            includedLayouts.setIncludes(0, arrayOf("layout_empty_result"), intArrayOf(10), intArrayOf(R.layout.layout_empty_result))
            INCLUDES = includedLayouts
            // Views that have ids but no expressions, mapped to slots 11 to 19 so that mapBindings
            // can find them.
            sViewsWithIds = SparseIntArray().apply {
                put(R.id.divider, 11)
                put(com.calvidor.global.R.id.scrollView, 12)
                put(R.id.scrollContainer, 13)
                put(com.calvidor.global.R.id.start, 14)
                put(com.calvidor.global.R.id.end, 15)
                put(R.id.labelName, 16)
                put(R.id.barrier, 17)
                put(R.id.nameDivider, 18)
                put(R.id.labelEmail, 19)
            }
        }
    }
}
