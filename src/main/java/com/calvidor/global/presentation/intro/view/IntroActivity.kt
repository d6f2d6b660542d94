/*
 * Shows the intro screen and starts the app-init flow. onCreate binds the layout to
 * IntroViewModel, attaches the log service, shows the environment name on non-production builds,
 * and registers the state and event observers. It then requests the Firebase token and starts
 * loadInitApp. navigateToMain opens the main screen, adds login on top when no user id is stored
 * and no scheme is pending, and finishes the intro.
 */
package com.calvidor.global.presentation.intro.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.google.firebase.messaging.FirebaseMessaging
import com.calvidor.global.R
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.intro.log.IntroLogService
import com.calvidor.global.presentation.intro.viewmodel.IntroViewModel
import com.calvidor.global.presentation.login.view.LoginActivity
import com.calvidor.global.presentation.main.view.MainActivity
import app.databinding.IntroBinding
import ext.makeStatusBarTransparent
import app.ui.ext.orDefault
import intro.BaseActivity
import intro.IntroEventObserver
import intro.IntroStateObserver
import logging.Logger
import app.observe.bindLogService
import app.prefs.EnvironmentConfig
import app.prefs.EnvironmentConfig.ServerEnvironment
import scheme.SchemeExecutor

class IntroActivity : BaseActivity() {

    private val logService by lazy { IntroLogService(this) }
    private val viewModel by viewModels<IntroViewModel>()
    val introViewModel: IntroViewModel
        get() = viewModel

    /**
     * Gives the dialog button's label: the update text when the update is forced, otherwise the OK
     * text.
     */
    fun getButtonText(forceUpdate: Boolean): String {
        return when (forceUpdate) {
            true -> getString(R.string.update)
            false -> getString(R.string.ok)
        }
    }

    fun navigateToMain() {
        val intent = Intent(this, MainActivity::class.java)
        // With these flags, an existing MainActivity is reused and the activities above it are
        // cleared, instead of a second copy being stacked.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // An explicit null is put for this extra, so the key is present but carries no menu type.
        intent.putExtra("menu_view_type_name", null as String?)
        startActivity(intent)
        // Without a pending scheme, a user who is not signed in is sent to login on top of main
        if (!SchemeExecutor.hasPending) {
            // loadUserId needs a session object, so one is created and stored globally when none
            // exists yet.
            var userSession = UserSession.instance
            if (userSession == null) {
                userSession = UserSession()
                UserSession.instance = userSession
            }
            if (UserSession.loadUserId(userSession) == null) {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }
        // Finishing the intro means back from main or login does not return to this screen.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = IntroBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.vm = introViewModel
        val root = binding.root
        setContentView(root)
        makeStatusBarTransparent()

        introViewModel.bindLogService(logService)

        // An unknown or missing stored environment name falls back to PRODUCTION after logging.
        val env = try {
            ServerEnvironment.valueOf(
                EnvironmentConfig.prefs?.getString("current_env_type", ServerEnvironment.PRODUCTION.name).orDefault(ServerEnvironment.PRODUCTION.name)
            )
        } catch (e: Exception) {
            Logger.instance.error(e)
            ServerEnvironment.PRODUCTION
        }

        when(env) {
            // For example, QA writes "QA" into the version field; production leaves that field
            // untouched.
            ServerEnvironment.DEVELOPMENT, ServerEnvironment.QA -> introViewModel.introResult.version.set(env.name.uppercase())
            else -> {}
        }

        // Both observers are attached before loadInitApp is called below, so they are in place
        // when its result states and events are posted.
        introViewModel.liveDataHolder.actionsState.observe(this, IntroStateObserver(this))
        introViewModel.liveDataHolder.actions.observe(this, IntroEventObserver(this))

        val model = introViewModel
        // The token is set whenever the task completes, which may be before or after the init call
        // finishes; on failure it stays unset.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                model.introResult.token.set(task.result)
            }
        }

        introViewModel.loadInitApp()
    }
}
