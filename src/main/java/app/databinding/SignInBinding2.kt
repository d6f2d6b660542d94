/*
 * Binds a SignInViewModel's loadingState to the sign-in screen: country name and flag, email text
 * and error, submit enablement, a search text, and a loading flag passed to the included
 * primitiveValues binding. Each observable sits under its own local field, so a change ORs in one
 * dirty bit, while a new view model or a full invalidation marks everything; executeBindings reads
 * only what its bits cover. Click handlers are cached action objects retargeted at the current
 * view model. Their invoke methods send commands and events back to it, and SubmitLoginAction
 * validates the email before starting a user-existence check.
 */
package app.databinding

import android.util.Patterns
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.calvidor.global.R
import com.calvidor.global.presentation.login.content.signin.viewmodel.SignInViewModel
import app.artist.state2.ArtistViewState
import app.ui.setClickAction
import app.state.Command
import app.country.item.toCountryItems
import androidx.lifecycle.viewModelScope
import app.ui.ext.bindErrorText
import kotlinx.coroutines.launch
import app.ui.ext.setOnDoneAction
import app.login.CheckExistUserErrorHandler
import login.ui.ErrorMessageResolver as ErrorMessages
import app.prefs.SelectedCountryStore
import app.signin.CheckExistUserHandler
import singleselect.SingleSelectViewModel
import app.ui.state.UiState
import ui.view.loadImage
import ui.view.setShownOrGone

class SignInBinding2 private constructor(
	bindingComponent: DataBindingComponent?,
	root: View,
	bindings: Array<out Any?>) : SignInBinding(bindingComponent, root, bindings[0] as ConstraintLayout, bindings[7] as AppCompatButton, bindings[4] as AppCompatTextView, bindings[2] as AppCompatTextView, bindings[9] as FrameLayout, bindings[3] as AppCompatImageView, bindings[8] as FrameLayout, bindings[1] as AppCompatTextView, bindings[6] as TextInputEditText, bindings[5] as TextInputLayout, bindings[11] as ButtonFooterBinding, bindings[10] as AppCompatTextView) {

	/**
	 * Eighteen slots: twelve bound views and the included layout in slot 11, plus six id-only
	 * views at slots 12 to 17, listed in sViewsWithIds.
	 */
	constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds))

	//Data Member Listener
	var signUpAction : SignUpAction? = null
	var submitLoginAction : SubmitLoginAction? = null
	var clearPasswordAction : ClearPasswordAction? = null
	var clearEmailAction : ClearEmailAction? = null
	var socialLoginAction : SocialLoginAction? = null

	// Writes the edited email text back into the form state
	var emailTextWatcher: InverseBindingListener = object : InverseBindingListener {
		// Registered on emailInput only under full invalidation; with no view model bound, typed
		// text is dropped. The write-back fires field 7 and then a setText with the same text,
		// which TextViewBindingAdapter skips when the contents are unchanged, so the round trip
		// does not loop.
		override fun onChange() {
			val progText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput)
			viewModel?.loadingState?.email?.set(progText)
			}
		}

	/**
	 * The dirty bits are: 0x1 labelIdText, 0x4 searchText, 0x8 isLoginEnabled, 0x10 emailError, 0x20
	 * imageUrl, 0x40 isLoading, 0x80 email, 0x100 view model, and 0x200 full invalidation.
	 */
	var dirtyFlags : Long = -1L

	init {
		rootLayout.setTag(null)
		signInButton.setTag(null)
		titleText.setTag(null)
		subtitleText.setTag(null)
		passwordContainer.setTag(null)
		passwordIcon.setTag(null)
		loadingContainer.setTag(null)
		forgotText.setTag(null)
		emailInput.setTag(null)
		emailLayout.setTag(null)
		// Makes the included loading layout part of this binding; this is why the lifecycle owner,
		// invalidateAll, hasPendingBindings and executeBindings also reach primitiveValues.
		setContainedBinding(primitiveValues)
		signUpText.setTag(null)
		this.root.setTag(R.id.dataBinding, this)
		invalidateAll()
		}

	override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
		super.setLifecycleOwner(lifecycleOwner)
		primitiveValues.lifecycleOwner = lifecycleOwner
		}

	override fun setViewModel(viewModel: SignInViewModel?) {
		this.viewModel = viewModel
			// 0x100 alone reaches every block in executeBindings because each mask includes 0x300,
			// so a new view model re-reads and re-registers every observable and rebuilds the
			// handlers.
			synchronized(this) { dirtyFlags = dirtyFlags or 0x100L }
		// BR id of the bound variable
		notifyPropertyChanged(17)
		requestRebind()
		}

	override fun executeBindings() {
		val flag: Long
			synchronized(this) {
				flag = dirtyFlags
				dirtyFlags = 0L
			}

		val setViewModel = viewModel
		var signUpHandler: SignUpAction? = null
		var clearPasswordHandler: ClearPasswordAction? = null
		var clearEmailHandler: ClearEmailAction? = null
		var socialLoginHandler: SocialLoginAction? = null
		var submitLoginHandler: SubmitLoginAction? = null
		var labelIdTextValue: String? = null
		var setLabelEmailVisible = false
		var setLabelIdTextEmail: CharSequence? = null
		var isLoginEnabledValue = false
		var emailError: ObservableField<String>? = null
		var setLabelEmailErrorString: String? = null
		var setLabelEmailError = false
		var imageUrlValue: String? = null
		var isLoadingValue = false
		var setLabelEmailText: String? = null

		// 0x3fd covers every bit except 0x2.
		if(flag.and(0x3fdL) != 0L) {

			// Handlers are created once, cached in fields and retargeted at the current view
			// model; with no view model they stay null, so the click actions below are cleared.
			if(flag.and(0x300L) != 0L && setViewModel != null) {
				signUpHandler = signUpAction ?: SignUpAction().also { signUpAction = it }
				signUpHandler.value = setViewModel

				clearPasswordHandler = clearPasswordAction ?: ClearPasswordAction().also { clearPasswordAction = it }
				clearPasswordHandler.value = setViewModel

				clearEmailHandler = clearEmailAction ?: ClearEmailAction().also { clearEmailAction = it }
				clearEmailHandler.value = setViewModel

				socialLoginHandler = socialLoginAction ?: SocialLoginAction().also { socialLoginAction = it }
				socialLoginHandler.value = setViewModel
				}

			// The submit handler is also rebuilt on 0x8 because the done-key action below is reset
			// whenever enablement changes and needs it then. For example, when isSubmitEnabled
			// flips, fieldChanged3 sets 0x8, the 0x308 mask matches, and only the button state and
			// the done action are rewritten.
			if(flag.and(0x308L) != 0L && setViewModel != null) {
				submitLoginHandler = submitLoginAction ?: SubmitLoginAction().also { submitLoginAction = it }
				submitLoginHandler.value = setViewModel
				}

			val setViewModelLoadingState = setViewModel?.loadingState

			if(flag.and(0x301L) != 0L) {

				val labelIdText = setViewModelLoadingState?.countryName
				// Each updateRegistration moves local field N onto the current observable, so its
				// later changes come back through fieldChangedN as that field's bit; passing null
				// drops the listener.
				updateRegistration(0, labelIdText)
				labelIdTextValue = labelIdText?.get()
				// Only an empty name hides the country views; a null name shows them. For null,
				// isEmpty gives null and ?: gives false, so the result is true; for "" it is
				// !true, which is false.
				setLabelEmailVisible = !(labelIdTextValue?.isEmpty() ?: false)
				}

			if(flag.and(0x304L) != 0L) {

				val searchText = setViewModelLoadingState?.searchText
				updateRegistration(2, searchText)
				setLabelIdTextEmail = searchText?.get()
				}

			if(flag.and(0x308L) != 0L) {

				val isLoginEnabled = setViewModelLoadingState?.isSubmitEnabled
				updateRegistration(3, isLoginEnabled)
				isLoginEnabledValue = isLoginEnabled?.get() ?: false
				}

			if(flag.and(0x310L) != 0L) {

				emailError = setViewModelLoadingState?.emailError
				updateRegistration(4, emailError)
				setLabelEmailErrorString = emailError?.get()
				// A null or empty message leaves error display off; any non-empty string turns it
				// on.
				setLabelEmailError = (setLabelEmailErrorString?.length ?: 0) > 0
				}

			if(flag.and(0x320L) != 0L) {

				val imageUrl = setViewModelLoadingState?.countryFlagUrl
				updateRegistration(5, imageUrl)
				imageUrlValue = imageUrl?.get()
				}

			if(flag.and(0x340L) != 0L) {

				val isLoading = setViewModelLoadingState?.isLoading
				updateRegistration(6, isLoading)
				isLoadingValue = isLoading?.get() ?: false
				}

			if(flag.and(0x380L) != 0L) {

				val email = setViewModelLoadingState?.email
				updateRegistration(7, email)
				setLabelEmailText = email?.get()
				}
			}

		if(flag.and(0x308L) != 0L) {
			signInButton.isEnabled = isLoginEnabledValue
			emailInput.setOnDoneAction(submitLoginHandler, isLoginEnabledValue)
			}

		// The three views that are shown or hidden together with the country name and flag all
		// open the country picker through SocialLoginAction. This block runs only on a view model
		// change or a full invalidation.
		if(flag.and(0x300L) != 0L) {
			signInButton.setClickAction(submitLoginHandler)
			titleText.setClickAction(socialLoginHandler)
			subtitleText.setClickAction(socialLoginHandler)
			passwordContainer.setClickAction(clearPasswordHandler)
			passwordIcon.setClickAction(socialLoginHandler)
			loadingContainer.setClickAction(clearEmailHandler)
			forgotText.setClickAction(signUpHandler)
			}

		if(flag.and(0x301L) != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, labelIdTextValue)
			titleText.setShownOrGone(setLabelEmailVisible)
			subtitleText.setShownOrGone(setLabelEmailVisible)
			passwordIcon.setShownOrGone(setLabelEmailVisible)
			}

		// These three calls depend on no bound value, so they run only on the full invalidation
		// pass.
		if(flag.and(0x200L) != 0L) {
			androidx.activity.result.d_2.b(titleText, R.drawable.arrow_right_p5, titleText, 18, null)
			androidx.activity.result.d_2.b(forgotText, R.drawable.arrow_right_p5, forgotText, 20, null)
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, emailTextWatcher)
			}

		if(flag.and(0x320L) != 0L) {
			passwordIcon.loadImage(imageUrlValue, null, null, null, false)
			}

		if(flag.and(0x380L) != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(emailInput, setLabelEmailText)
			}

		if(flag.and(0x310L) != 0L) {
			emailInput.bindErrorText(emailError)
			emailLayout.error = setLabelEmailErrorString
			emailLayout.isErrorEnabled = setLabelEmailError
			}

		if(flag.and(0x340L) != 0L) {
			primitiveValues.setBooleanValue(isLoadingValue)
			}

		if(flag.and(0x304L) != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(signUpText, setLabelIdTextEmail)
			}
		// Flushes the included binding on every pass, so the loading flag set above takes effect
		// in this same pass.
		primitiveValues.executePendingBindings()
		}

	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if(dirtyFlags != 0L) {
				return@hasPendingBindings true
				}
			}
		// Also reports pending work in the included layout, so flushing this binding flushes it
		// too.
		if(primitiveValues.hasPendingBindings()) {
			return@hasPendingBindings true
			}
		return@hasPendingBindings false
		}

	override fun invalidateAll() {
		synchronized(this) {
			// Replaces the bits rather than ORing them; 0x200 alone matches every mask in
			// executeBindings.
			dirtyFlags = 512L
			}
		primitiveValues.invalidateAll()
		requestRebind()
		}

	/**
	 * Local field ids 0 to 7 map to bits 1 shl id; each handler accepts only field id 0, the
	 * whole-object change these observables report.
	 */
	override fun onFieldChange(localFieldId : Int, data : Any?, fieldId : Int) : Boolean {
		return when(localFieldId) {
			0 -> fieldChanged0(data, fieldId)
			1 -> fieldChanged1(data, fieldId)
			2 -> fieldChanged2(data, fieldId)
			3 -> fieldChanged3(data, fieldId)
			4 -> fieldChanged4(data, fieldId)
			5 -> fieldChanged5(data, fieldId)
			6 -> fieldChanged6(data, fieldId)
			7 -> fieldChanged7(data, fieldId)
			else -> false
			}
		}

	private fun fieldChanged0(data : Any? , fieldId : Int) : Boolean {
		when(fieldId) {
			0 -> {
				synchronized(this) {
					dirtyFlags = dirtyFlags or 1L
					}
				return true
			}
			else -> return false
			}
		}

	private fun fieldChanged1(data : Any? , fieldId : Int) : Boolean {
		when(fieldId) {
			0 -> {
				synchronized(this) {
					dirtyFlags = dirtyFlags or 2L
					}
				return true
			}
			else -> return false
			}
		}

	private fun fieldChanged2(data : Any? , fieldId : Int) : Boolean {
		when(fieldId) {
			0 -> {
				synchronized(this) {
					dirtyFlags = dirtyFlags or 4L
					}
				return true
			}
			else -> return false
			}
		}

	private fun fieldChanged3(data : Any? , fieldId : Int) : Boolean {
		when(fieldId) {
			0 -> {
				synchronized(this) {
					dirtyFlags = dirtyFlags or 8L
					}
				return true
			}
			else -> return false
			}
		}

	private fun fieldChanged4(data : Any? , fieldId : Int) : Boolean {
		when(fieldId) {
			0 -> {
				synchronized(this) {
					dirtyFlags = dirtyFlags or 16L
					}
				return true
			}
			else -> return false
			}
		}

	private fun fieldChanged5(data : Any? , fieldId : Int) : Boolean {
		when(fieldId) {
			0 -> {
				synchronized(this) {
					dirtyFlags = dirtyFlags or 32L
					}
				return true
			}
			else -> return false
			}
		}

	private fun fieldChanged6(data : Any? , fieldId : Int) : Boolean {
		when(fieldId) {
			0 -> {
				synchronized(this) {
					dirtyFlags = dirtyFlags or 64L
					}
				return true
			}
			else -> return false
			}
		}

	private fun fieldChanged7(data : Any? , fieldId : Int) : Boolean {
		when(fieldId) {
			0 -> {
				synchronized(this) {
					dirtyFlags = dirtyFlags or 128L
					}
				return true
			}
			else -> return false
			}
		}

	companion object {
		/**
		 * Declares that the root (index 0) includes layout_loading, whose binding goes into slot
		 * 11.
		 */
		private val sIncludes = ViewDataBinding.IncludedLayouts(18).apply {
			setIncludes(0, arrayOf("layout_loading"), intArrayOf(11), intArrayOf(R.layout.layout_loading))
			}

		@JvmField
		val sViewsWithIds = SparseIntArray().apply {
			put(R.id.logo, 12)
			put(R.id.dividerText, 13)
			put(R.id.dividerStart, 14)
			put(R.id.dividerEnd, 15)
			put(R.id.googleLoginText, 16)
			put(R.id.facebookLoginText, 17)
			}
		}

	class ClearEmailAction : () -> Unit {
		var value: SignInViewModel? = null

		override operator fun invoke() {
			// value is set only when executeBindings runs with a view model, and only then is this
			// handler attached, so the !! holds for clicks; the same applies to every action class
			// below.
			value!!.onChange(Command.Pause)
			}
		}

	class ClearPasswordAction : () -> Unit {
		var value: SignInViewModel? = null

		override operator fun invoke() {
			value!!.onChange(Command.Stop)
			}
		}

	class SocialLoginAction : () -> Unit {
		var value: SignInViewModel? = null

		override operator fun invoke() {
			val owner = value!!
			// Builds the picker items from the stored country list with the view model, wraps them
			// in a SingleSelectViewModel and hands that to the view model as an event.
			val selectItem = toCountryItems(SelectedCountryStore.countries, owner)
			val msg = SingleSelectViewModel(selectItem)
			owner.onChange(ArtistViewState.ViewModelEventState(msg))
			}
		}

	class SignUpAction : () -> Unit {
		var value: SignInViewModel? = null

		override operator fun invoke() {
			val owner = value!!
			owner.onChange(Command.Resume)
			owner.onAction(UiState.Loading)
			}
		}

	class SubmitLoginAction : () -> Unit {
		var value: SignInViewModel? = null

		override operator fun invoke() {
			val vm = value!!
			vm.onChange(Command.Start)
			val emailText: CharSequence? = vm.loadingState.email.get()
			// Only a non-empty string matching Patterns.EMAIL_ADDRESS starts the check; for
			// example, "abc" fails the pattern and falls to the error branch, and so does an empty
			// or null email.
			if(!emailText.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(emailText).matches()) {
				// isLoading is set before launching so the included loading layout shows while the
				// request runs; the ?: "" fallback below does not come into play here because the
				// text was just checked to be non-empty.
				vm.loadingState.isLoading.set(true)
				val apis = vm.useCase.checkExistUser
				val scope = vm.viewModelScope
				val emailVal = vm.loadingState.email.get() ?: ""
				val pasCallback = CheckExistUserHandler(vm)
				// The check runs in viewModelScope with CheckExistUserErrorHandler added to the
				// coroutine context, and results go to the CheckExistUserHandler built around the
				// view model.
				scope.launch(CheckExistUserErrorHandler(pasCallback)) { apis.execute(emailVal, pasCallback) }
				}
			else {
				// The invalid-address message goes into the emailError field, which executeBindings
				// shows as emailLayout's error.
				val error = vm.resource.getErrorMessage(ErrorMessages.ErrorCode.INVALID_EMAIL)
				vm.loadingState.emailError.set(error)
				}
			}
		}
	}
