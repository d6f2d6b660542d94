/*
 * Shows the my-info screen and keeps it in step with login state: onCreateView inflates the
 * binding once, seeds loggedIn and wires observers that route view-model actions to navigation and
 * state events to handleEvent. onStart refreshes profile, message count, unread notice and menu
 * flags each time the fragment becomes visible, and requests profile and notice status only for a
 * logged-in user. UserSession.instance is created on demand wherever it is read.
 */
package app.fragment.inject

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding.MyInfoBinding
import app.mypage.state.MessageCountHandler
import app.mypage.state.NoticeUnreadHandler
import app.mypage.state.ProfileResponseHandler
import app.notice.NoticeErrorHandler
import app.notice.UnreadStatusCoroutine
import observe.bindLog
import app.prefs.observeUserConfigChanges
import melrezo.ThrowableReporter
import base.Event
import com.calvidor.global.R
import com.calvidor.global.common.manager.UserConfigEvent
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.main.content.myinfo.log.MyInfoLogService
import com.calvidor.global.presentation.main.content.myinfo.viewmodel.MyInfoViewModel
import kotlinx.coroutines.launch

class MyInfoFragment : InjectableFragment() {
    private lateinit var binding: MyInfoBinding
    private val logService: MyInfoLogService by lazy { MyInfoLogService(this) }

    private val viewModel: MyInfoViewModel by viewModels()

    /**
     * A second call after the view is destroyed returns the kept root, so the observers registered
     * below with the fragment as owner are added only once.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        if (this::binding.isInitialized) {
            binding.root
        } else {
            binding =
                MyInfoBinding.inflate(inflater, container, false).apply {
                    lifecycleOwner = this@MyInfoFragment
                    viewModel = this@MyInfoFragment.viewModel
                }.apply {
                    // Creates and stores a session if none exists, so loadUserId always gets a
                    // non-null session; a non-null user id means logged in.
                    var session = UserSession.instance
                    if (session == null) {
                        session = UserSession()
                        UserSession.instance = session
                    }
                    val loginState = UserSession.loadUserId(session) != null
                    this@MyInfoFragment.viewModel.viewState.loggedIn.set(loginState)
                }

            bindLog(viewModel, logService)
            // Navigation actions go to MyInfoNavigationObserver; state events go through
            // MyInfoStateObserver back to handleEvent.
            viewModel.liveDataHolder.actions.observe(this,
                MyInfoNavigationObserver(this)
            )
            viewModel.liveDataHolder.actionsState.observe(this,
                MyInfoStateObserver(this)
            )
            // Login and country changes from user config also arrive at handleEvent.
            this.observeUserConfigChanges { handleEvent(it) }
            binding.root
        }

    override fun onStart() {
        super.onStart()
        var session = UserSession.instance
        if (session == null) {
            session = UserSession()
            UserSession.instance = session
        }
        val userId = UserSession.loadUserId(session)
        if (userId != null) {
            viewModel.useCase.profile.execute(viewModel.viewModelScope, ProfileResponseHandler(viewModel))
        }

        // The message count is requested whether or not the user is logged in; ThrowableReporter
        // goes in the launch context with the same callback.
        viewModel.useCase.messageCount.let {
            val scope = viewModel.viewModelScope
            val callback = MessageCountHandler(viewModel)
            scope.launch(
                ThrowableReporter(callback),
                block = { it.execute(callback) }
            )
        }

        var loginSession = UserSession.instance
        if (loginSession == null) {
            loginSession = UserSession()
            UserSession.instance = loginSession
        }
        val isUserLogin = UserSession.loadUserId(loginSession) != null
        // Logged-out users get the unread flag cleared without a request.
        if (isUserLogin.not()) {
            viewModel.viewState.hasUnreadNotice.set(false)
        } else {
            viewModel.useCase.noticeUnreadStatus.let {
                val scope = viewModel.viewModelScope
                // A missing id defaults to empty, and orEmpty covers a null result.
                val latestNoticeId = viewModel.noticeManager.prefs.getString("latest_notice_id", "")
                val callback = NoticeUnreadHandler(viewModel)
                scope.launch(
                    NoticeErrorHandler(callback),
                    block = { UnreadStatusCoroutine(it, latestNoticeId.orEmpty(), callback).execute() }
                )
            }
        }

        // Defaults to false when the flag was never stored.
        val isMenuEnabled = viewModel.devModeManager.prefs.getBoolean("menu_enable_status", false)
        viewModel.viewState.menuEnabled.set(isMenuEnabled)
    }

    fun handleEvent(it: Event) {
        // Both events reset the scroll to the top; only LoginChanged also updates loggedIn, and
        // any other event is ignored.
        when(it) {
            is UserConfigEvent.LoginChanged -> {
                binding.scrollView.scrollTo(0, 0)
                viewModel.viewState.loggedIn.set(it.isLoggedIn)
            }
            is UserConfigEvent.CountryChanged -> binding.scrollView.scrollTo(0, 0)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
