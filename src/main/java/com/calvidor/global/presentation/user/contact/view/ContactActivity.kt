/*
 * Shows the contact screen, binding its view model to the layout and to a lazily built log
 * service. It observes two live-data streams from the view model with screen-specific observers.
 * sendFeedbackEmail builds a send intent for the support address, limited by a mailto selector so
 * that email apps are offered. If launching that chooser throws, it falls back to a plain-text
 * send intent.
 */
package com.calvidor.global.presentation.user.contact.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.ContactBinding
import com.calvidor.global.presentation.user.contact.log.ContactLogService
import com.calvidor.global.presentation.user.contact.viewmodel.ContactViewModel
import contactui.BaseActivity
import contactui.ContactEventObserver
import contactui.ContactMessageObserver
import logging.Logger
import observe.bindLogService

class ContactActivity: BaseActivity() {
    /**
     * Built on first access in onCreate, since the service takes this activity as its lifecycle
     * owner.
     */
    private val logService: Lazy<ContactLogService> = lazy {
        ContactLogService(this)
    }

    val viewModel by viewModels<ContactViewModel>()

    fun sendFeedbackEmail(subject: String?, body: String?) {
        var selectorIntent = Intent(Intent.ACTION_SEND)
            .putExtra(Intent.EXTRA_EMAIL, arrayOf("support@contact.example"))
            .putExtra(Intent.EXTRA_SUBJECT, subject)

        if (!body.isNullOrEmpty()) {
            selectorIntent.putExtra(Intent.EXTRA_TEXT, body)
        }

        val emailSelectorIntent = Intent(Intent.ACTION_SENDTO)
        emailSelectorIntent.data = Uri.parse("mailto:")
        // The mailto selector restricts which apps can resolve the intent, while the chosen app
        // still receives the ACTION_SEND intent with its address, subject and body extras.
        selectorIntent.selector = emailSelectorIntent
        try {
            startActivity(
                Intent.createChooser(
                    selectorIntent,
                    null
                )
            )
        } catch (e: Exception) {
            // 이메일 앱이 없는 경우
            val intentAllChooser = Intent(Intent.ACTION_SEND)
            intentAllChooser.type = "text/plain"
            intentAllChooser.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@contact.example"))
            intentAllChooser.putExtra(Intent.EXTRA_SUBJECT, subject)

            if (!body.isNullOrEmpty()) {
                intentAllChooser.putExtra(Intent.EXTRA_TEXT, body)
            }

            // The fallback starts only when some activity resolves the plain-text intent.
            // Otherwise nothing happens and no error is logged.
            if (intentAllChooser.resolveActivity(packageManager) != null) {
                try {
                    startActivity(intentAllChooser)
                } catch (e2: Exception) {
                    Logger.logException(e2)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ContactBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        setContentView(binding.root)

        bindLogService(viewModel, logService.value)

        viewModel.liveDataHolder.actions.observe(this, ContactMessageObserver(this))
        viewModel.liveDataHolder.actionsState.observe(this, ContactEventObserver(this))
    }

    companion object
}
