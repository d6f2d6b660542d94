/*
 * Hosts the notice screen, which a signed-in user reaches through start. onCreate inflates the
 * data binding with the shared NoticeViewModel and attaches two adapters and a paging scroll
 * listener. It then binds the log service and hands the view model's actions and actionsState
 * streams to a state observer and a navigation observer. onResume refreshes the screen each time
 * it returns to the foreground.
 */
package com.calvidor.global.presentation.notice.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import com.calvidor.global.common.manager.UserSession
import app.databinding.NoticeBinding as ActivityNoticeBinding
import com.calvidor.global.presentation.login.view.LoginActivity
import com.calvidor.global.presentation.notice.log.NoticeLogService
import com.calvidor.global.presentation.notice.viewmodel.NoticeViewModel
import app.notice.inject.NoticeActivityBase
import app.notice.inject.NoticeCategoryAdapter
import app.notice.inject.NoticeMultiTypeAdapter
import app.notice.inject.NoticeNavigationObserver
import app.notice.inject.NoticeStateObserver
import app.observe.bindLog
import app.section.LinkState

class NoticeActivity : NoticeActivityBase() {
    private lateinit var binding: ActivityNoticeBinding

    val viewModel: NoticeViewModel by viewModels()

    /**
     * Lazy, so the log service takes this activity as its lifecycle owner only when onCreate first
     * reads it.
     */
    private val logService = lazy {
        NoticeLogService(this)
    }

    companion object {

        /**
         * With no stored user id, the caller is sent to LoginActivity instead, so the notice
         * screen is never opened signed out.
         */
        fun start(context: Context) {
            if (UserSession.getInstance().loadUserId() != null) {
                context.startActivity(Intent(context, NoticeActivity::class.java))
            } else {
                LoginActivity.start(context)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewDataBinding = ActivityNoticeBinding.inflate(layoutInflater).apply {
            setLifecycleOwner(this@NoticeActivity)
            setViewModel(this@NoticeActivity.viewModel)
        }
        binding = viewDataBinding
        setContentView(viewDataBinding.root)

        binding.noticeList.adapter = headerAdapter
        binding.bannerList.adapter = listAdapter
        // Scrolling the banner list drives paging, and the listener reads the view model through
        // this activity.
        binding.bannerList.addOnScrollListener(itemDecoration.value)
        viewModel.bindLog(logService.value)
        viewModel.liveDataHolder.actions.observe(this@NoticeActivity, NoticeStateObserver(this@NoticeActivity))
        viewModel.liveDataHolder.actionsState.observe(
            this@NoticeActivity,
            NoticeNavigationObserver(this@NoticeActivity)
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.run {
            // Reads the system notification setting again on every resume, so a change made in
            // system settings is picked up on return.
            isLoading = NotificationManagerCompat.from(this@NoticeActivity).areNotificationsEnabled()
            // Re-sends the current category selection so the list reloads on each resume.
            onChange(LinkState.NoticeCategorySelected(currentNoticeId) )
        }
    }

    /**
     * Property initializers run when the activity is constructed, so these adapters already exist
     * when onCreate reads them, even though they are declared below it.
     */
    val headerAdapter = NoticeCategoryAdapter()
    val listAdapter = NoticeMultiTypeAdapter()
    private val itemDecoration: Lazy<NoticeScrollListener> = lazy { NoticeScrollListener(this) }
}
