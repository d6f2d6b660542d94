/*
 * Fragment for the sign-in screen. On view creation it inflates the binding, links the view model
 * and log service, builds the terms and privacy text, restores the typed email and observes the
 * view model's action streams. Google sign-in comes back through an activity-result launcher and
 * Facebook sign-in through a login callback, and both hand their token to sign-in logic in the
 * view model. Any failure message goes to the activity-scoped LoginViewModel as a UiState.Error.
 * The email also passes through that shared view model, written by saveInputText and read back
 * when the view is created.
 */
package com.calvidor.global.presentation.login.content.signin.view

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.text.underline
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.login.SignInWithFacebookExecute
import app.signin.SignInWithSnsHandler as FacebookSignInCallback
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import kotlinx.coroutines.launch
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.calvidor.global.R
import com.calvidor.global.presentation.login.content.signin.log.SignInLogService
import com.calvidor.global.presentation.login.content.signin.viewmodel.SignInViewModel
import com.calvidor.global.presentation.login.viewmodel.LoginViewModel
import app.databinding.SignInBinding as FragmentSignInBinding
import javax.inject.Inject
import analytics.facebook.FacebookEventLogger
import observe.bindLogService
import signin.BaseFragment
import signin.SignInEventObserver
import signin.SignInNavigationObserver
import singleselect.SingleSelectBottomSheetDialog
import login.ui.AgreementLinkSpan
import login.ui.PolicyLinkSpan
import app.ui.state.UiState

class SignInFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views between
     * view lifecycles.
     */
    private var binding: FragmentSignInBinding? = null

    @Inject
    lateinit var facebookLogger: FacebookEventLogger

    /**
     * Lazy so the logger is read on first use, in onCreateView. By then onAttach has set it, while
     * reading the lateinit field earlier would throw.
     */
    private val logService: SignInLogService by lazy {
        SignInLogService(this, facebookLogger)
    }

    /** The country dialog, created when the view model asks for it (SignInEventObserver). */
    var authHelper: SingleSelectBottomSheetDialog? = null

    /** The Google sign-in client, built on first use (SignInEventObserver). */
    var loginNavigator: GoogleSignInClient? = null

    val signInViewModel: SignInViewModel by viewModels()

    /**
     * Scoped to the activity, so inputText and error state outlive this fragment's view and are
     * shared with other fragments of that activity.
     */
    val loginViewModel: LoginViewModel by activityViewModels()

    val callbackManager = CallbackManager.Factory.create()
    /**
     * Registered at construction, because activity-result launchers must be registered before the
     * fragment starts. An error is shown when the task failed or when no ID token was returned.
     */
    val googleSignInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        GoogleSignIn.getSignedInAccountFromIntent(it.data).takeIf { task -> task.isSuccessful }?.result?.idToken
            ?.let { idToken -> signInViewModel.signInWithGoogle(idToken) } ?: showSnsConnectError()
    }

    val facebookLoginCallback = object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            // Everything here, including unregistering and logging out, runs only while the
            // fragment is attached to a context.
            context?.let {
                val accessToken = result.accessToken?.token
                if (accessToken != null) {
                    with(signInViewModel) {
                        // The loading flag is raised before the coroutine starts, so the view
                        // shows progress for the whole Facebook sign-in call. The coroutine lives
                        // in the view model's scope, not the fragment's.
                        loadingState.isLoading.set(true)
                        val callback = FacebookSignInCallback(this)
                        viewModelScope.launch {
                            SignInWithFacebookExecute(useCase.facebook)(accessToken, callback)
                        }
                    }
                } else {
                    showSnsConnectError()
                }
                // Done after the token has been handed over. After logOut a later tap starts a
                // fresh Facebook login rather than reusing this session.
                LoginManager.getInstance().unregisterCallback(callbackManager)
                LoginManager.getInstance().logOut()
            }
        }

        // A cancelled login shows no error and leaves the screen as it was.
        override fun onCancel() {
        }

        override fun onError(error: FacebookException) {
            showSnsConnectError()
        }
    }

    /**
     * Does nothing when detached. Otherwise the message is passed to the activity's view model as
     * an error state for display.
     */
    fun showSnsConnectError() {
        context?.let {
            val errorMessage = it.getString(R.string.failed_to_connect_your_sns_account_dot_please_check_)
            loginViewModel.onAction(UiState.Error(errorMessage))
        }
    }

    /**
     * The Hilt base of this fragment has no injector for its fields, so the logger is made here
     * the way the activity components provide it (on the application context).
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The check keeps any instance that was already assigned, and builds one only when the
        // field is still empty.
        if (!::facebookLogger.isInitialized) {
            facebookLogger = FacebookEventLogger(context.applicationContext)
        }
    }

    /**
     * A null email is stored as an empty string. The text is restored into the field the next time
     * the view is created.
     */
    fun saveInputText() {
        loginViewModel.inputText = signInViewModel.loadingState.email.get() ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentSignInBinding.inflate(
        inflater, container, false
    ).apply {
        // Binding observers follow the view's lifecycle, not the fragment's, so they stop when the
        // view is destroyed.
        lifecycleOwner = viewLifecycleOwner
        viewModel = signInViewModel
        binding = this
        // Needed for clicks on clickable spans in this text view to reach those spans.
        signUpText.movementMethod = LinkMovementMethod.getInstance()

        bindLogService(
            uiProvider = signInViewModel,
            logService = logService
        )

        with(signInViewModel) {
            // Terms and privacy text, each link underlined and clickable
            loadingState.searchText.set(
                buildSpannedString {
                    append(resource.getString(R.string.by_creating_an_account_you_agree_to_our_))
                    append("\n")
                    // Both link spans receive the sign-in view model, which is the receiver of the
                    // enclosing with block.
                    inSpans(AgreementLinkSpan(this@with)) {
                        underline {
                            append(resource.getString(R.string.terms_of_use))
                        }
                    }
                    append(" and ")
                    inSpans(PolicyLinkSpan(this@with)) {
                        underline {
                            append(resource.getString(R.string.privacy_policy))
                        }
                    }
                    append(".")
                }
            )

            loadingState.email.set(loginViewModel.inputText)

            // Both observers are tied to viewLifecycleOwner. They are removed when the view is
            // destroyed, so recreating the view does not register duplicates.
            liveDataHolder.actionsState.observe(
                viewLifecycleOwner, SignInEventObserver(
                    this@SignInFragment
                )
            )
            liveDataHolder.actions.observe(
                viewLifecycleOwner, SignInNavigationObserver(
                    this@SignInFragment
                )
            )
        }
    }.root

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }
}
