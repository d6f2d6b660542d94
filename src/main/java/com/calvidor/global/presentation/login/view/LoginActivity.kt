package com.calvidor.global.presentation.login.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.common.toast.CustomToast
import com.calvidor.global.presentation.login.log.LoginLogService
import com.calvidor.global.presentation.login.viewmodel.LoginViewModel
import app.databinding.ConstraintLayoutBinding
import app.observe.bindLogService
import app.banner.BaseActivity
import app.ui.ext.NavigationActionHost
import com.calvidor.global.R
import com.calvidor.global.presentation.login.content.join.view.JoinFragment
import com.calvidor.global.presentation.login.content.password.view.PasswordConfirmFragment
import com.calvidor.global.presentation.login.content.signin.view.SignInFragment
import login.ui.LoginActivityEventObserver
import login.ui.LoginActivityStateObserver

class LoginActivity : BaseActivity(), NavigationActionHost {

    // / SET UP LOG SERVICE ///
    private val loginLogService by lazy {
        LoginLogService(this)
    }

    // / SET UP VIEW MODEL ///
    private val viewModel by viewModels<LoginViewModel>()

    // / SET UP TOAST ///
    val customToast by lazy {
        CustomToast(this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Init View Binding
        val binding = ConstraintLayoutBinding.inflate(layoutInflater)
        binding.activity = this
        binding.vm = viewModel
        // Applies the activity and view model to the layout at once, before it is shown.
        binding.executePendingBindings()
        setContentView(binding.root)

        // Connects the view model's log events to this screen's service; the lazy service is
        // created here.
        viewModel.bindLogService(loginLogService)

        // RESPONSE ON STATE
        viewModel.liveDataHolder.actionsState.observe(
            this, LoginActivityStateObserver(this),
        )
        // RESPONSE ON EVENT
        viewModel.liveDataHolder.actions.observe(
            this, LoginActivityEventObserver(this),
        )

        // The nav host starts on the sign-in step; after recreation the fragment manager restores
        // whichever step was showing.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment, SignInFragment())
                .commit()
        }
    }

    /** The login graph's actions: sign-in to join, sign-in to password; back returns to sign-in. */
    override fun navigate(actionId: Int) {
        val destination = when (actionId) {
            R.id.action_to_join -> JoinFragment()
            R.id.action_to_password_confirm -> PasswordConfirmFragment()
            else -> return
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.nav_host_fragment, destination)
            .addToBackStack(null)
            .commit()
    }

    companion object {
        fun start(context: Context) {
            // A session is created and registered on first use, so loadUserId always receives a
            // non-null session.
            var session = UserSession.instance
            if (session == null) {
                session = UserSession()
                UserSession.instance = session
            }
            // Open the login screen only when no user is signed in
            if (UserSession.loadUserId(session) == null) {
                val loginActivityIntent = Intent(context, LoginActivity::class.java)
                context.startActivity(loginActivityIntent)
            }
        }
    }

}
