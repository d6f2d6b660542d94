/*
 * Binds a settings screen's views to a SettingViewModel and its uiState observables, and sends the
 * user's taps back to that view model. The view model setter and the observable-field callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings then reads and clears those
 * bits, reads the matching values, and updates only the views whose groups are dirty. Row clicks
 * go through small cached action objects that call onChange on the view model. The push switch
 * works in both directions: checkedListener writes its state into isPushEnabled, and the click
 * callback starts the update request. The two included bindings, rowBinding and toolbarBinding,
 * receive the same lifecycle owner, invalidation and pending-binding flushes.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.artist.state2.ArtistViewState
import app.user.domain.ThrowableCallbackHandler
import app.country.item.toCountryItems
import callback.ClickListener
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import ui.view.loadImage
import ui.view.setBackNavigation
import ui.view.setShownOrGone
import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapters
import app.observe.EntityViewModel
import app.prefs.SelectedCountryStore
import app.ui.ext.setTrue
import app.uistate.LoadingIndicatorController
import com.calvidor.global.R
import com.calvidor.global.presentation.user.setting.viewmodel.SettingViewModel
import kotlinx.coroutines.launch
import singleselect.SingleSelectViewModel
import user.setting.SettingUiState
import user.setting.UpdateResponseHandler
import user.setting.action.SettingAction

/**
 * The array comes from mapBindings and is indexed by slot number. Each cast picks the view or
 * included binding for one superclass field. Slot 0 is the root ConstraintLayout and slot 9 is
 * arrowText, and neither is passed to the superclass.
 */
class SettingBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : SettingBinding(bindingComponent, view, os[8] as FrameLayout,
    os[4] as AppCompatImageView, os[2] as AppCompatTextView, os[12] as AppCompatTextView,
    os[3] as AppCompatImageView, os[15] as ButtonBinding3, os[16] as PrimitiveValuesBinding,
    os[14] as AppCompatTextView, os[6] as AppCompatTextView, os[7] as SwitchCompat,
    os[11] as AppCompatTextView, os[5] as AppCompatTextView, os[10] as AppCompatTextView,
    os[1] as Toolbar, os[13] as AppCompatButton), ClickListener.ClickHandler {

    /**
     * Maps 22 slots from the view tree. INCLUDES supplies slots 15 and 16 and sImpls supplies
     * slots 17 to 21, so the array always has room for every index cast above.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 22, INCLUDES, sImpls)
    )

    /**
     * These are created lazily on the first rebind that has a view model and reused afterwards.
     * Only their value field is replaced when the view model changes.
     */
    var openVersionAction: OpenVersionAction? = null
    var openLicenseAction: OpenLicenseAction? = null
    var openPrivacyAction: OpenPrivacyAction? = null
    var openTermsAction: OpenTermsAction? = null
    var clearCacheAction: ClearCacheAction? = null
    var openDialogAction: OpenDialogAction? = null
    var logoutAction: LogoutAction? = null

    // Writes the switch state back into the view model's push setting.
    var checkedListener: InverseBindingListener? = InverseBindingListener {
        // If the view model, its uiState or isPushEnabled is null, the new switch state is
        // dropped. Setting isPushEnabled raises a field change for slot 5, which sets bit 32 and
        // schedules a rebind.
        val newValue = this@SettingBinding2.toggle.isChecked
        val variableValue: SettingViewModel? = viewModel
        if (variableValue != null) {
            val uiState = variableValue.uiState
            if (uiState != null) {
                val isPushEnabled = uiState.isPushEnabled
                if (isPushEnabled != null) {
                    isPushEnabled.set(newValue)
                }
            }
        }
    }

    // Bits 0-9 mark changed observable fields, 1024 the view model, 2048 a full rebind.
    var mDirtyFlags = -1L

    /**
     * Slot 9 is kept here because the superclass constructor has no field for it.
     */
    val arrowText: AppCompatTextView
    /**
     * Handler with source id 1, installed on the toggle during a full rebind, whose clicks reach
     * onClick.
     */
    val cb1: ClickListener

    /**
     * Clears the tag on every bound view, registers both included bindings as children and stores
     * this binding on the root under R.id.dataBinding. invalidateAll runs last so the first pass
     * binds everything.
     */
    init {
        this.containerLayout.tag = null
        this.avatarImage.tag = null
        this.nameText.tag = null
        this.emailText.tag = null
        this.arrowIcon.tag = null
        setContainedBinding(this.rowBinding)
        setContainedBinding(this.toolbarBinding)
        this.titleText.tag = null
        (os[0] as ConstraintLayout).tag = null
        arrowText = os[9] as AppCompatTextView
        arrowText.tag = null
        this.pushLabelText.tag = null
        this.toggle.tag = null
        this.versionText.tag = null
        this.logoutText.tag = null
        this.withdrawText.tag = null
        this.toolbar.tag = null
        this.logoutButton.tag = null
        view.setTag(R.id.dataBinding, this)
        cb1 = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Forwards the owner so both included bindings observe under the same lifecycle as this one.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.rowBinding.setLifecycleOwner(lifecycleOwner)
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * The flag is set under the lock because onFieldChange can update mDirtyFlags at the same
     * time. requestRebind only schedules executeBindings; it does not run it here.
     */
    override fun setViewModel(viewModel: SettingViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1024L
        }
        notifyPropertyChanged(17)
        requestRebind()
    }

    /**
     * A CompoundButton toggles its state before it calls its click listener, so checkedListener
     * has already written the new state into isPushEnabled. That new value is the one sent with
     * the request. isLoading is set to true before the coroutine is launched. The same callback
     * goes both to the request and to the coroutine's context element.
     */
    override fun onClick(sourceId: Int) {
        val variableValue: SettingViewModel? = viewModel
        if (variableValue != null) {
            val uiState = variableValue.uiState
            val enabled = uiState.isPushEnabled.get()
            uiState.isLoading.setTrue()
            val updateNotificationStatus = variableValue.useCase.update
            val scope = variableValue.viewModelScope
            val callback = UpdateResponseHandler(variableValue, enabled)
            scope.launch(ThrowableCallbackHandler(callback)) {
                updateNotificationStatus.execute(enabled, callback)
            }
        }
    }

    /**
     * Works in two phases: it reads values for each dirty group, then applies them to the views.
     * The flags are copied and cleared under the lock, so a change that arrives during the pass
     * sets fresh bits for the next rebind.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val variableValue: SettingViewModel? = viewModel
        var statusObservable: LoadingIndicatorController? = null
        var actor1: OpenVersionAction? = null
        var actor2: OpenLicenseAction? = null
        var actor3: OpenPrivacyAction? = null
        var actor4: OpenTermsAction? = null
        var actor5: ClearCacheAction? = null
        var pobj1: OpenDialogAction? = null
        var pobj2: LogoutAction? = null
        var booleanValue = false
        var objectValue: String? = null
        var labelColor = 0
        var isShowEmptyResultView = false
        var isShowEmptyResultView2 = false
        var isShowEmptyResultView3 = false
        var isShowEmptyResultView4 = false
        var booleanValue5 = false
        var isNotifying = false
        var currentVersionText: String? = null
        // 4089 covers bits 0, 3 to 9, 10 and 11, so a change flagged only as bit 1 or bit 2 skips
        // the reading phase.
        if ((dirtyFlags and 4089L) != 0L) {
            // 3072 = 1024 | 2048, so this runs only when the view model is replaced or on a full
            // rebind. Every action then points at the current model.
            if ((dirtyFlags and 3072L) != 0L && variableValue != null) {
                statusObservable = variableValue.statusUpdater
                var model = this.openVersionAction
                if (model == null) {
                    model = OpenVersionAction()
                    this.openVersionAction = model
                }
                model.value = variableValue
                var model2 = this.openLicenseAction
                if (model2 == null) {
                    model2 = OpenLicenseAction()
                    this.openLicenseAction = model2
                }
                model2.value = variableValue
                var model3 = this.openPrivacyAction
                if (model3 == null) {
                    model3 = OpenPrivacyAction()
                    this.openPrivacyAction = model3
                }
                model3.value = variableValue
                var model4 = this.openTermsAction
                if (model4 == null) {
                    model4 = OpenTermsAction()
                    this.openTermsAction = model4
                }
                model4.value = variableValue
                var model5 = this.clearCacheAction
                if (model5 == null) {
                    model5 = ClearCacheAction()
                    this.clearCacheAction = model5
                }
                model5.value = variableValue
                var action2 = this.openDialogAction
                if (action2 == null) {
                    action2 = OpenDialogAction()
                    this.openDialogAction = action2
                }
                action2.value = variableValue
                var action3 = this.logoutAction
                if (action3 == null) {
                    action3 = LogoutAction()
                    this.logoutAction = action3
                }
                action3.value = variableValue
                actor1 = model
                actor2 = model2
                actor3 = model3
                actor4 = model4
                actor5 = model5
                pobj1 = action2
                pobj2 = action3
            }
            // With no view model this is null, so each block below registers null at its slot,
            // which stops observing the previous field.
            val uiStateDirect: SettingUiState? = variableValue?.uiState

            if ((dirtyFlags and 3073L) != 0L) {
                val phone: ObservableField<String>? = uiStateDirect?.phone
                updateRegistration(0, phone)
                objectValue = phone?.get()
                // The result is false only for an empty string. Null gives true: null?.isEmpty()
                // is null, the elvis turns it into false, and the negation makes it true.
                booleanValue = !(objectValue?.isEmpty() ?: false)
            }
            if ((dirtyFlags and 3080L) != 0L) {
                val isSaving: ObservableBoolean? = uiStateDirect?.isSaving
                updateRegistration(3, isSaving)
                isShowEmptyResultView2 = isSaving?.get() ?: false
            }
            // 3088 = 2048 | 1024 | 16, which is the isDeleting group. This one value sets both the
            // label color and whether the toggle is enabled.
            val deletingFlags = dirtyFlags and 3088L
            if (deletingFlags != 0L) {
                val isDeleting: ObservableBoolean? = uiStateDirect?.isDeleting
                updateRegistration(4, isDeleting)
                isShowEmptyResultView3 = isDeleting?.get() ?: false
                if (deletingFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (isShowEmptyResultView3) 8192L else 4096L
                }
                // While isDeleting is true the label uses gray_333; otherwise it uses
                // gray_333_a30.
                labelColor = getColorFromResource(
                    this.pushLabelText,
                    if (isShowEmptyResultView3) R.color.gray_333 else R.color.gray_333_a30
                )
            }
            if ((dirtyFlags and 3104L) != 0L) {
                val isPushEnabled: ObservableBoolean? = uiStateDirect?.isPushEnabled
                updateRegistration(5, isPushEnabled)
                isShowEmptyResultView = isPushEnabled?.get() ?: false
            }
            if ((dirtyFlags and 3136L) != 0L) {
                val isMarketing: ObservableBoolean? = uiStateDirect?.isMarketing
                updateRegistration(6, isMarketing)
                booleanValue5 = isMarketing?.get() ?: false
            }
            // 3200 is the email group. The email value is formatted through the current_version_s
            // resource and shown in emailText.
            if ((dirtyFlags and 3200L) != 0L) {
                val email: ObservableField<String>? = uiStateDirect?.email
                updateRegistration(7, email)
                val booleanValue4 = email?.get()
                val rStringCurrentVersionS = this.emailText.resources.getString(R.string.current_version_s)
                currentVersionText = String.format(rStringCurrentVersionS, booleanValue4)
            }
            if ((dirtyFlags and 3328L) != 0L) {
                val isNotifyingField: ObservableBoolean? = uiStateDirect?.isNotifying
                updateRegistration(8, isNotifyingField)
                isNotifying = isNotifyingField?.get() ?: false
            }
            // If isLoading is null, the value stays false.
            if ((dirtyFlags and 3584L) != 0L) {
                val isLoading: ObservableBoolean? = uiStateDirect?.isLoading
                updateRegistration(9, isLoading)
                if (isLoading != null) {
                    isShowEmptyResultView4 = isLoading.get()
                }
            }
        }
        // From here on, each view is written only when its group's bit is set, using the locals
        // read above. Locals for groups that were not dirty keep their defaults and are never
        // applied.
        if ((dirtyFlags and 3328L) != 0L) {
            this.containerLayout.setShownOrGone(isNotifying)
        }
        // The lambdas capture the local actions. If the view model is null, the actions are null
        // and every one of these clicks does nothing.
        if ((dirtyFlags and 3072L) != 0L) {
            this.avatarImage.setOnClickListener { pobj1?.invoke() }
            this.nameText.setOnClickListener { pobj1?.invoke() }
            this.arrowIcon.setOnClickListener { pobj1?.invoke() }
            // Passes statusUpdater to the included row, or null when there is no view model.
            this.rowBinding.setState(statusObservable)
            this.titleText.setOnClickListener { actor3?.invoke() }
            this.arrowText.setOnClickListener { actor2?.invoke() }
            this.versionText.setOnClickListener { actor1?.invoke() }
            this.logoutText.setOnClickListener { pobj2?.invoke() }
            this.withdrawText.setOnClickListener { actor4?.invoke() }
            this.logoutButton.setOnClickListener { actor5?.invoke() }
        }
        // The phone value sets nameText's visibility and is also passed as the image source for
        // arrowIcon.
        if ((dirtyFlags and 3073L) != 0L) {
            this.nameText.setShownOrGone(booleanValue)
            this.arrowIcon.loadImage(objectValue, null, null, null, false)
        }
        if ((dirtyFlags and 3200L) != 0L) {
            TextBindingAdapters.setText(this.emailText, currentVersionText)
        }
        if ((dirtyFlags and 3584L) != 0L) {
            this.toolbarBinding.setBooleanValue(isShowEmptyResultView4)
        }
        if ((dirtyFlags and 3080L) != 0L) {
            this.titleText.setShownOrGone(isShowEmptyResultView2)
            this.logoutText.setShownOrGone(isShowEmptyResultView2)
        }
        // 2048 alone means a full rebind, so this one-time setup runs after invalidateAll and not
        // on a plain view model change.
        if ((dirtyFlags and 2048L) != 0L) {
            val titleTextView = this.titleText
            androidx.activity.result.d_2.b(titleTextView, R.drawable.arrow_right_p5, titleTextView, 20, null)
            val arrowTextView = this.arrowText
            androidx.activity.result.d_2.b(arrowTextView, R.drawable.arrow_right_p5, arrowTextView, 16, null)
            this.toggle.setOnClickListener(this.cb1)
            val isCheckeds: CompoundButton = this.toggle
            val inverseBindingListener = this.checkedListener
            // A click on the toggle reaches onClick through cb1, and a checked change reaches
            // checkedListener. A null listener clears the checked-change listener.
            if (inverseBindingListener == null) {
                isCheckeds.setOnCheckedChangeListener(null)
            } else {
                CompoundButtonBindingAdapter.setListeners(isCheckeds, null, inverseBindingListener)
            }
            val versionTextView = this.versionText
            androidx.activity.result.d_2.b(versionTextView, R.drawable.arrow_right_p5, versionTextView, 20, null)
            val logoutTextView = this.logoutText
            androidx.activity.result.d_2.b(logoutTextView, R.drawable.arrow_right_p5, logoutTextView, 20, null)
            val withdrawTextView = this.withdrawText
            androidx.activity.result.d_2.b(withdrawTextView, R.drawable.arrow_right_p5, withdrawTextView, 20, null)
            this.toolbar.setBackNavigation()
        }
        // The isDeleting group both colors the push label and enables or disables the toggle.
        if ((dirtyFlags and 3088L) != 0L) {
            this.pushLabelText.setTextColor(labelColor)
            this.toggle.isEnabled = isShowEmptyResultView3
        }
        // The switch is written only when its state differs from isPushEnabled. When the two
        // already match, the switch's own change path is left untouched.
        if ((dirtyFlags and 3104L) != 0L) {
            val compat: SwitchCompat = this.toggle
            if (compat.isChecked != isShowEmptyResultView) {
                compat.isChecked = isShowEmptyResultView
            }
        }
        if ((dirtyFlags and 3136L) != 0L) {
            this.logoutButton.setShownOrGone(booleanValue5)
        }
        // The included bindings are flushed at the end of every pass, so their pending changes
        // land with this one.
        this.rowBinding.executePendingBindings()
        this.toolbarBinding.executePendingBindings()
    }

    /**
     * Checks this binding's own flags under the lock first, then asks each included binding.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return if (rowBinding.hasPendingBindings()) {
            true
        } else toolbarBinding.hasPendingBindings()
    }

    /**
     * The flags are replaced with 2048 rather than ORed. That is enough because every group mask
     * contains 2048; for example, 3088 & 2048 is not zero.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2048L
        }
        this.rowBinding.invalidateAll()
        this.toolbarBinding.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateRegistration, and the bit it sets is 1 shl
     * localFieldId; for example, slot 5 (isPushEnabled) sets 32. Only fieldId 0 counts as a
     * change. Any other fieldId, or an unknown slot, returns false and triggers no rebind.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = 1L or this.mDirtyFlags
                    }
                }
                return fieldId == 0
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = 2L or this.mDirtyFlags
                    }
                }
                return fieldId == 0
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = 4L or this.mDirtyFlags
                    }
                }
                return fieldId == 0
            }
            3 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = 8L or this.mDirtyFlags
                    }
                }
                return fieldId == 0
            }
            4 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = 16L or this.mDirtyFlags
                    }
                }
                return fieldId == 0
            }
            5 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = 32L or this.mDirtyFlags
                    }
                }
                return fieldId == 0
            }
            6 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = 64L or this.mDirtyFlags
                    }
                }
                return fieldId == 0
            }
            7 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = 128L or this.mDirtyFlags
                    }
                }
                return fieldId == 0
            }
            8 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = 256L or this.mDirtyFlags
                    }
                }
                return fieldId == 0
            }
            9 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = 512L or this.mDirtyFlags
                    }
                }
                return fieldId == 0
            }
            else -> return false
        }
    }

    /**
     * Each action's value is set in executeBindings before any click listener can reach the
     * action, so the lateinit field is never read unset through those listeners.
     */
    class LogoutAction : () -> Any? {
        lateinit var value: SettingViewModel
        override fun invoke(): Any? {
            this.value.onChange(SettingAction.Logout)
            return null
        }
    }

    /**
     * Converts SelectedCountryStore.countries into items for a SingleSelectViewModel and sends it
     * to the settings view model wrapped in a ViewModelEventState.
     */
    class OpenDialogAction : () -> Any? {
        lateinit var value: SettingViewModel
        override fun invoke(): Any? {
            val viewModel: EntityViewModel = this.value
            val entityViewModel = SingleSelectViewModel(toCountryItems(SelectedCountryStore.countries, viewModel))
            viewModel.onChange(ArtistViewState.ViewModelEventState(entityViewModel))
            return null
        }
    }

    class ClearCacheAction : () -> Any? {
        lateinit var value: SettingViewModel
        override fun invoke(): Any? {
            this.value.onChange(SettingAction.ClearCache)
            return null
        }
    }

    class OpenTermsAction : () -> Any? {
        lateinit var value: SettingViewModel
        override fun invoke(): Any? {
            this.value.onChange(SettingAction.OpenTerms)
            return null
        }
    }

    class OpenPrivacyAction : () -> Any? {
        lateinit var value: SettingViewModel
        override fun invoke(): Any? {
            this.value.onChange(SettingAction.OpenPrivacy)
            return null
        }
    }

    class OpenLicenseAction : () -> Any? {
        lateinit var value: SettingViewModel
        override fun invoke(): Any? {
            // The addresses row (nothing in the app opens a license page; SettingEventObserver opens
            // the address book for Address, which no other view sends).
            this.value.onChange(SettingAction.Address)
            return null
        }
    }

    class OpenVersionAction : () -> Any? {
        lateinit var value: SettingViewModel
        override fun invoke(): Any? {
            this.value.onChange(SettingAction.OpenVersion)
            return null
        }
    }

    /**
     * INCLUDES puts layout_empty_result at slot 15 and layout_loading at slot 16 under the root
     * slot 0, matching the ButtonBinding3 and PrimitiveValuesBinding casts. sImpls maps five view
     * ids to slots 17 to 21. These views are located but never bound or passed to the superclass.
     */
    companion object {
        private val INCLUDES: ViewDataBinding.IncludedLayouts
        @JvmField
        val sImpls: SparseIntArray

        init {
            val includes = ViewDataBinding.IncludedLayouts(22)
            includes.setIncludes(
                0,
                arrayOf("layout_empty_result", "layout_loading"),
                intArrayOf(15, 16),
                intArrayOf(R.layout.layout_empty_result, R.layout.layout_loading)
            )
            INCLUDES = includes
            sImpls = SparseIntArray().also {
                it.put(R.id.divider, 17)
                it.put(com.calvidor.global.R.id.scrollView, 18)
                it.put(R.id.scrollContainer, 19)
                it.put(R.id.notificationIcon, 20)
                it.put(R.id.allowNotificationMessage, 21)
            }
        }
    }
}
