/*
 * Developer settings screen that inflates its binding, wires the token field and test buttons to
 * listeners and view-model calls, and checks the radio button for the server environment stored in
 * preferences. The name stored under current_env_type is parsed into a ServerEnvironment, with
 * PRODUCTION used when prefs are null or the name matches no constant. Once the views are wired,
 * onCreate starts observeEntity and attaches state and action observers tied to this activity's
 * lifecycle. onResume brings the soft keyboard back when the token field still has focus.
 */
package com.calvidor.global.presentation.internal.developer.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import app.databinding.DeveloperBinding as ActivityDeveloperBinding
import com.calvidor.global.presentation.internal.developer.viewmodel.DeveloperViewModel
import com.calvidor.global.presentation.product.detail.view.ProductDetailActivity
import app.developer.ui.BaseDeveloperActivity
import app.developer.ui.DeveloperEventObserver
import app.developer.ui.DeveloperResultObserver
import app.developer.ui.EnvEditorActionListener
import app.ui.ext.orDefault
import javax.inject.Inject
import logging.Logger
import app.prefs.EnvironmentConfig
import app.prefs.RecentKeywordsStore
import app.ui.setClickListener
import dialog.ActionClickListener

class DeveloperActivity : BaseDeveloperActivity() {
    /**
     * Computed on first access only, so later changes to the stored preference are not reflected
     * in this value.
     */
    private val envType: EnvironmentConfig.ServerEnvironment by lazy {
        try {
            // valueOf throws IllegalArgumentException for a name that is no enum constant; the
            // catch logs it and falls back to PRODUCTION.
            EnvironmentConfig.ServerEnvironment.valueOf(
                EnvironmentConfig.prefs?.getString(
                    "current_env_type",
                    EnvironmentConfig.ServerEnvironment.PRODUCTION.name
                )
                    .orDefault(EnvironmentConfig.ServerEnvironment.PRODUCTION.name)
            )
        } catch (e: Exception) {
            Logger.instance.logError(e)
            EnvironmentConfig.ServerEnvironment.PRODUCTION
        }
    }

    /**
     * Assigned in onCreate; onResume reads it and relies on onCreate having run first.
     */
    private lateinit var binding: ActivityDeveloperBinding

    @Inject
    lateinit var recentKeywordsStore: RecentKeywordsStore

    val viewModel: DeveloperViewModel by viewModels()

    /**
     * The product id travels under the extra key productId.
     */
    fun openProductDetail(productId: String) {
        val intent = Intent(this, ProductDetailActivity::class.java)
        intent.putExtra("productId", productId)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting lifecycleOwner lets LiveData used in the layout's binding expressions update
        // with this activity, and the view model is bound before the view is shown.
        binding = ActivityDeveloperBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@DeveloperActivity
            setViewModel(this@DeveloperActivity.viewModel)
        }
        setContentView(binding.root)

        binding.tokenField.setOnEditorActionListener(EnvEditorActionListener(this))
        binding.paymentTest.setOnClickListener(ActionClickListener(this, 1))
        binding.forceLogout.setClickListener { viewModel.forceLogout() }
        binding.notificationTest.setClickListener { viewModel.sendTestNotification(this) }

        // Read the stored server environment and check its radio button
        val currentEnvironment = try {
            EnvironmentConfig.ServerEnvironment.valueOf(
                EnvironmentConfig.prefs?.getString(
                    "current_env_type",
                    EnvironmentConfig.ServerEnvironment.PRODUCTION.name
                )
                    .orDefault(EnvironmentConfig.ServerEnvironment.PRODUCTION.name)
            )
        } catch (e: Exception) {
            Logger.instance.logError(e)
            EnvironmentConfig.ServerEnvironment.PRODUCTION
        }

        // The when covers all three environments with no else, so adding a constant to
        // ServerEnvironment stops this from compiling until a button is chosen for it.
        when (currentEnvironment) {
            EnvironmentConfig.ServerEnvironment.PRODUCTION -> binding.debugRadio
            EnvironmentConfig.ServerEnvironment.QA -> binding.releaseRadio
            EnvironmentConfig.ServerEnvironment.DEVELOPMENT -> binding.modeRadio
        }.isChecked = true

        // Observers are attached only after the binding and click listeners exist, so their
        // callbacks can use the views.
        viewModel.observeEntity()
        viewModel.liveDataHolder.state.observe(this, DeveloperResultObserver(this))
        viewModel.liveDataHolder.actions.observe(
            this, DeveloperEventObserver(
                this
            )
        )
    }

    override fun onResume() {
        super.onResume()
        binding.tokenField.run {
            // Focus is checked now, but the keyboard request runs 200 ms later; when the system
            // service is not an InputMethodManager the as? cast gives null and showSoftInput is
            // skipped.
            if (hasFocus()) postDelayed({
                val inputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                inputMethodManager?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }, 200)
        }
    }

    companion object
}

/** activity_developer's test buttons (ids payment_test, force_logout, notification_test) by their binding fields. */
private val ActivityDeveloperBinding.paymentTest get() = loginButton
/**
 * Like paymentTest, these aliases let onCreate use the test-button names for binding fields named
 * differently.
 */
private val ActivityDeveloperBinding.forceLogout get() = crashButton
private val ActivityDeveloperBinding.notificationTest get() = extraButton
