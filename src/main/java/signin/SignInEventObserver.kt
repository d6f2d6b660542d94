/*
 * Reacts to one-shot sign-in events from the fragment by matching the content type: it starts
 * Google or Facebook sign-in, opens the privacy policy or terms page in a web view, or shows and
 * dismisses the country/region picker. Everything runs in the fragment's scope, so the Google
 * client and the picker dialog are stored on the fragment's loginNavigator and authHelper fields
 * and reused by later events. A null event does nothing, and so does an event whose
 * getContentIfNotHandled returns null.
 */
package signin

import androidx.lifecycle.Observer
import app.artist.state2.ArtistViewState
import app.event.Event
import app.prefs.AppPreferences
import app.state.Command
import app.ui.ext.isTrue
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.calvidor.global.R
import com.calvidor.global.presentation.common.webview.view.CommonWebViewActivity
import com.calvidor.global.presentation.login.content.signin.view.SignInFragment
import singleselect.SingleSelectBottomSheetDialog

class SignInEventObserver<T : Event<*>?>(private val fragment: SignInFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // Only content returned by getContentIfNotHandled is acted on, and any type not matched
        // below falls to the else branch and is ignored.
        value?.getContentIfNotHandled()?.let {
            fragment.apply {
                when (it) {
                    is Command.Pause -> {
                        // The Google client is built once and cached on the fragment, so later
                        // Pause commands reuse it instead of rebuilding the options.
                        if (loginNavigator == null) {
                            loginNavigator = GoogleSignIn.getClient(
                                requireContext(),
                                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                    .requestIdToken(getString(R.string.default_web_client_id))
                                    .requestEmail()
                                    .requestProfile()
                                    .build()
                            )
                        }

                        // The launch is skipped when the client or its sign-in intent is null.
                        loginNavigator?.let {
                            val signInIntent = it.signInIntent
                            signInIntent?.let {
                                googleSignInLauncher.launch(signInIntent)
                            }
                        }
                    }
                    is Command.Stop -> {
                        // The callback is registered on each Stop command, before the login
                        // request, so the result routed through callbackManager reaches
                        // facebookLoginCallback.
                        LoginManager.getInstance()
                            .registerCallback(callbackManager, facebookLoginCallback)
                        LoginManager.getInstance().logInWithReadPermissions(
                            this,
                            callbackManager,
                            listOf("public_profile", "email")
                        )
                    }
                    is Command.Skip -> {
                        // The URL comes from the stored privacyPolicy preference, and an empty
                        // string is passed when preferences or the key are missing. Nothing opens
                        // while the fragment has no context.
                        context?.let { context ->
                            CommonWebViewActivity.start(
                                context,
                                AppPreferences.preferences?.getString("privacyPolicy", "") ?: "",
                                getString(R.string.privacy_policy)
                            )
                        }
                    }
                    is Command.Reset -> {
                        // This follows the same flow as Skip, using the termAndServices preference
                        // and the terms-of-use title.
                        context?.let { context ->
                            CommonWebViewActivity.start(
                                context,
                                AppPreferences.preferences?.getString("termAndServices", "") ?: "",
                                getString(R.string.terms_of_use)
                            )
                        }
                    }
                    is ArtistViewState.ViewModelEventState -> context?.let { context ->
                        authHelper = it.viewModel.run {
                            val data = this
                            // The country/region text is written into the view model's filterText
                            // before the dialog is constructed around that view model.
                            data.filterText.set(getString(R.string.country_region))
                            SingleSelectBottomSheetDialog(context, data)
                        }
                        // The dialog is always created and kept in authHelper, but it is shown
                        // only while the fragment is added and its activity is not destroyed.
                        if (isAdded
                            && !activity?.isDestroyed.isTrue()
                        ) {
                            authHelper?.show()
                        }
                    }
                    is ArtistViewState.ViewModelState -> {
                        // This dismisses the stored dialog if there is one, then reports the
                        // dismissal to signInViewModel.
                        authHelper?.dismiss()
                        signInViewModel.onCountryDialogDismissed()
                    }
                    else -> Unit
                }
            }
        }
    }
}
