/*
 * Shows the user's reviews in two tabs, reviews to write and written reviews, on a view pager.
 * onCreate inflates the tab layout, attaches a pager adapter, names the tabs through a
 * TabLayoutMediator and hooks observers to the view model's action and state streams. The
 * companion start method opens this screen only when the session has a stored user id, and
 * otherwise opens the login screen.
 */
package com.calvidor.global.presentation.review.my.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.reviewhistory.view.ReviewHistoryFragment
import review.write.ReviewToWriteFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calvidor.global.R
import com.calvidor.global.common.manager.UserSession
import com.calvidor.global.presentation.login.view.LoginActivity
import com.calvidor.global.presentation.review.my.viewmodel.MyReviewViewModel
import app.databinding.TabPagerBinding
import app.banner.MyReviewBaseActivity
import review.ui.MyReviewEventObserver
import review.ui.MyReviewPagerAdapter
import review.ui.MyReviewStateObserver

class MyReviewActivity : MyReviewBaseActivity() {

    private val viewModel by viewModels<MyReviewViewModel>()
    private val binding by lazy {
        TabPagerBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@MyReviewActivity
            // The tab layout binds no variable, so the view model is not handed to the binding.
        }
    }

    /**
     * The pages in tab order: reviews to write, then written reviews.
     */
    val fragments: List<Fragment> by lazy { listOf(ReviewToWriteFragment(), ReviewHistoryFragment()) }

    private val tabTitles by lazy {
        listOf(
            getString(R.string.review_to_write),
            getString(R.string.review_history)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Swiping is turned off, so pages change only by selecting a tab or from code.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = MyReviewPagerAdapter(this)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab: TabLayout.Tab, i: Int ->
            if (i in tabTitles.indices) {
                tab.text = tabTitles[i]
            }
        }.attach()

        // Both observers receive the activity and are bound to its lifecycle, so LiveData stops
        // delivering to them once the activity is destroyed.
        viewModel.liveDataHolder.actions.observe(this@MyReviewActivity, MyReviewEventObserver(this))
        viewModel.liveDataHolder.state.observe(this@MyReviewActivity, MyReviewStateObserver(this))

    }

    companion object {
        fun start(context: Context) {
            // If no shared session exists yet, one is created and stored, so the login check below
            // always has a session to ask.
            var session = UserSession.instance
            if (session == null) {
                session = UserSession()
                UserSession.instance = session
            }
            if (session.loadUserId() != null) {
                context.startActivity(Intent(context, MyReviewActivity::class.java))
            } else {
                LoginActivity.start(context)
            }
        }
    }
}
