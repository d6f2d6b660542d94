/*
 * Hosts the main screen, where a bottom navigation bar switches among MainTab fragments and
 * currentMenu records which tab is shown. After creation, a tab change from a tap, from the back
 * button or from a new intent ends in setCurrentMenu. That method updates the bar and then swaps
 * fragments: it detaches the primary fragment and then attaches or adds the fragment tagged with
 * the tab's name. onCreate wires up the binding, listeners, logging and observers, and asks for
 * notification permission on Android 13 and later. The companion builds intents that reuse an
 * existing instance.
 */
package com.calvidor.global.presentation.main.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.calvidor.global.R
import com.calvidor.global.presentation.common.toast.CustomToast
import com.calvidor.global.presentation.main.log.MainLogService
import com.calvidor.global.presentation.main.viewmodel.MainViewModel
import app.databinding.MainTabsBinding
import app.di.setApplicationFlag
import java.util.concurrent.TimeUnit
import mainscreen.MainBaseActivity
import app.main.observer.MainEventObserver
import app.main.observer.MainToastObserver
import app.observe.bindLogService
import scheme.SchemeRouter
import app.main.tab.MainTab
import app.main.tab.TabAction

class MainActivity : MainBaseActivity() {
    private val mainLogService by lazy { MainLogService(this) }
    private lateinit var binding: MainTabsBinding
    val viewModel: MainViewModel by viewModels()

    internal var currentMenu: MainTab = MainTab.HOME

    /**
     * Setting selectedItemId makes the bar call the item-selected listener, so the actual switch
     * happens in setCurrentMenu and not here.
     */
    fun selectHomeTab() {
        binding.bottomNavigationView.selectedItemId = MainTab.HOME.id
    }

    private fun setCurrentMenu(menu: MainTab) {
        // currentMenu is updated before selectedItemId because changing the selection fires the
        // listener, which calls back into this method. The guard then sees the same tab and
        // returns, so the fragment swap runs only once.
        if (currentMenu != menu) { 
            currentMenu = menu
            binding.bottomNavigationView.selectedItemId = menu.id
            showCurrentFragment()
        }
    }

    /**
     * Only the primary navigation fragment is detached, and the shown fragment is made primary at
     * the end, so the next call knows which one to detach. Detached fragments stay in the manager
     * under their tab name, so going back to a tab reattaches the old instance instead of creating
     * a new one.
     */
    private fun showCurrentFragment() {
        supportFragmentManager.beginTransaction().apply {
            val hideFragment = supportFragmentManager.primaryNavigationFragment
            if (hideFragment != null) {
                detach(hideFragment)
            }

            var fragment = supportFragmentManager.findFragmentByTag(currentMenu.name)
            if (fragment == null) {
                fragment = currentMenu.fragmentClass.newInstance()
                add(R.id.fragment_container, fragment, currentMenu.name)
            } else {
                attach(fragment)
            }
            setPrimaryNavigationFragment(fragment)
            setReorderingAllowed(true)
            commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setApplicationFlag(true)

        binding = MainTabsBinding.inflate(layoutInflater).apply {
            this.lifecycleOwner = this@MainActivity
            viewModel = this@MainActivity.viewModel
        }
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(backPressHandler)

        currentMenu = MainTab.fromName(intent?.getStringExtra(MENU_TYPE_NAME)) ?: MainTab.HOME
        showCurrentFragment()
        // The bar is synced before the listeners below are attached, so this assignment does not
        // call setCurrentMenu.
        binding.bottomNavigationView.selectedItemId = currentMenu.id

        binding.bottomNavigationView.run {
            setOnItemSelectedListener {
                setCurrentMenu(MainTab.fromId(it.itemId))
                true
            }
            // Reselecting HOME or FAVORITE sends that tab's action (HOME scrolls back up); other
            // tabs ignore a reselect.
            setOnItemReselectedListener {
                when (currentMenu) {
                    MainTab.HOME -> viewModel.onAction(TabAction.TabActionClose)
                    MainTab.FAVORITE -> viewModel.onAction(TabAction.TabActionOpen)
                    else -> {}
                }
            }
            post { applyInsets(binding.bottomNavigationView) }
        }

        viewModel.bindLogService(mainLogService)

        viewModel.liveDataHolder.actionsState.observe(this, MainEventObserver(this))
        viewModel.liveDataHolder.actions.observe(this, MainToastObserver(this))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0
                )
            }
        }

        SchemeRouter.flushPending(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        setApplicationFlag(false)
    }

    private var lastBackPressTime = 0L
    val toastProvider = lazy { this?.let { CustomToast(it, it) } }
    private val backPressHandler = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (currentMenu != MainTab.HOME) {
                selectHomeTab()
                return
            }
            // On the home tab, a second back press within two seconds closes the app.
            if (lastBackPressTime + BACK_PRESS_TERM.toMillis(2) > System.currentTimeMillis()) {
                finishAffinity()
                return
            }
            toastProvider.value?.showToast(getString(R.string.back_press_notice))
            // Example: a first press at 10000 ms stores 10000. A press at 11500 passes the check,
            // because 10000 + 2000 > 11500, and finishes the app. A press at 12500 instead shows
            // the toast again and restarts the window. Since lastBackPressTime starts at 0, the
            // first press on HOME only shows the toast.
            lastBackPressTime = System.currentTimeMillis()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val requestMenu = MainTab.fromName(intent?.getStringExtra(MENU_TYPE_NAME))
        // When fromName returns null, the shown tab is left unchanged.
        if (requestMenu != null) {
            setCurrentMenu(requestMenu)
        }
        SchemeRouter.flushPending(this)
    }

    companion object Navigator {
        private const val MENU_TYPE_NAME = "menu_view_type_name"
        private val BACK_PRESS_TERM = TimeUnit.SECONDS

        fun start(context: Context) {
            startWithMenu(context, null)
        }

        internal fun startWithMenu(
            context: Context,
            menu: MainTab?,
        ) {
            val intent = Intent(context, MainActivity::class.java).apply {
                // If an instance is already in the task, the activities above it are cleared and
                // it receives this intent in onNewIntent instead of being recreated.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra(MENU_TYPE_NAME, menu?.name)
            }
            context.startActivity(intent)
        }

        fun startHome(context: Context) {
            startWithMenu(context, MainTab.HOME)
        }
    }
}
