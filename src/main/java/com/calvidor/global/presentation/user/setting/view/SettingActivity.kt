/*
 * Runs the settings screen: it inflates its data binding, attaches a SettingLogService, seeds
 * fields of the view model's uiState, and routes the view model's two LiveData streams and user
 * config changes to settings observers and a handler. On every resume it rereads whether system
 * notifications are enabled and updates the notification flags, fetching the notification status
 * only when they are on. The companion's handleEvent turns an Event into UI work: it shows error
 * toasts, tears down a logged-in session and returns to MainActivity, and applies login or country
 * changes to the view model.
 */
package com.calvidor.global.presentation.user.setting.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.calvidor.global.R
import com.calvidor.global.common.manager.UserConfigEvent
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.common.toast.CustomToast
import com.calvidor.global.presentation.main.view.MainActivity
import com.calvidor.global.presentation.user.setting.log.SettingLogService
import com.calvidor.global.presentation.user.setting.viewmodel.SettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SettingBinding
import androidx.core.app.NotificationManagerCompat
import base.Event
import app.ui.ext.isTrue
import app.ui.ext.orDefault
import app.ui.ext.setFalse
import observe.bindLogService
import app.prefs.AppPreferences
import app.prefs.RecentKeywordsStore
import app.prefs.observeUserConfigChanges
import user.setting.action.SettingAction as SettingEvent
import setting.ui.SettingEventObserver
import setting.ui.SettingStateHandler
import setting.ui.SettingStateObserver
import javax.inject.Inject
import singleselect.SingleSelectBottomSheetDialog

/**
 * 설정 탭 화면.
 */
@AndroidEntryPoint
class SettingActivity : BaseSettingActivity() {

    /**
     * Filled by Hilt injection; handleEvent uses it on sign-out to clear recent search keywords.
     */
    @Inject
    lateinit var recentlyKeywordManager: RecentKeywordsStore

    val viewModel by viewModels<SettingViewModel>()
    private val logService by lazy {
        SettingLogService(
            this
        )
    }

    /** The country dialog SettingEventObserver opens and closes. */
    var updateChecker: SingleSelectBottomSheetDialog? = null

    /**
     * Built on first use; its nullable type is why handleEvent reaches it with a safe call.
     */
    val toast by lazy<CustomToast?> { CustomToast(this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SettingBinding
            .inflate(layoutInflater).apply {
                setLifecycleOwner(this@SettingActivity)
                viewModel = this@SettingActivity.viewModel
            }.also { dataBinding -> setContentView(dataBinding.root) }
        bindLogService(viewModel, logService)

        viewModel.uiState.email.set("1.9.5")
        // Reads the boolean stored under key, falling back to false when the key is absent.
        viewModel.uiState.isMarketing.set(AppPreferences.prefs?.getBoolean(key, false).isTrue()
        )

        viewModel.liveDataHolder.actionsState.observe(this, SettingEventObserver(this))
        viewModel.liveDataHolder.actions.observe(this, SettingStateObserver(this))
        observeUserConfigChanges(SettingStateHandler(this))
    }

    override fun onResume() {
        super.onResume()
        // Checked on each resume, so a change made in system settings shows when the user returns.
        // For example, with notifications off, isDeleting becomes false, isNotifying becomes true,
        // isPushEnabled is forced false, and no status fetch is made.
        NotificationManagerCompat.from(this).areNotificationsEnabled().let { isEnabled ->
            viewModel.uiState.isDeleting.set(isEnabled)
            viewModel.uiState.isNotifying.set(isEnabled.not())
            isEnabled.not().let { isOff ->
                if (isOff) viewModel.uiState.isPushEnabled.setFalse()
            }
            if (isEnabled) viewModel.fetchNotificationStatus()
        }
    }

    companion object {
        private const val key = "updatable"

        fun handleEvent(activity: SettingActivity, event: Event) {
            // Event types not listed here fall through the when and are ignored.
            when (event) {
                is SettingEvent.ShowError -> {
                    event.msg.let { message ->
                        activity.toast?.also {
                            it.showToast(
                                message.orDefault(
                                    activity.getString(R.string.an_error_occurred_dot_please_try_again_dot)
                                )
                            )
                        }
                    }
                }
                is SettingEvent.SignedOut -> {
                    UserSession.accessor.apply {
                        // Cleanup and navigation happen only while the session reports a login;
                        // otherwise the event is ignored.
                        if (isLoggedIn()) {
                            clear()
                            activity.recentlyKeywordManager.clearRecentKeywords()
                            Intent(activity, MainActivity::class.java).apply {
                                // With both flags, an existing MainActivity is brought forward and
                                // the activities above it, such as this one, are finished. It then
                                // receives the intent in onNewIntent rather than being recreated.
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                putExtra("menu_view_type_name", null as String?)
                            }.also(activity::startActivity)
                        }
                    }
                }
                is UserConfigEvent.LoginChanged -> {
                    event.isLoggedIn.let {
                        activity.viewModel.uiState.isSaving.set(it)
                    }
                }
                is UserConfigEvent.CountryChanged -> activity.viewModel.updateSelectedCountry()
            }
        }
    }
}
