/*
 * Hosts the email join form. onCreateView inflates the binding, wires in the view model and back
 * navigation, and attaches the join log service to the view model. It then prefills the email from
 * the activity-scoped login view model and sends both action streams to result observers. The
 * binding reference is held only between onCreateView and onDestroyView.
 */
package com.calvidor.global.presentation.login.content.join.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.calvidor.global.presentation.login.content.join.log.JoinLogService
import com.calvidor.global.presentation.login.content.join.viewmodel.JoinViewModel
import com.calvidor.global.presentation.login.viewmodel.LoginViewModel
import app.databinding.JoinFormBinding
import analytics.facebook.FacebookEventLogger
import javax.inject.Inject
import app.join.JoinFragmentBase
import app.join.JoinResultObserver
import app.join.LoginResultObserver
import observe.bindLog

class JoinFragment : JoinFragmentBase() {

    @Inject
    lateinit var facebookLogger: FacebookEventLogger

    /**
     * Built lazily because the injected lateinit facebookLogger would throw if it were read before
     * injection.
     */
    private val joinLogService: JoinLogService by lazy {
        JoinLogService(this, facebookLogger)
    }

    val joinViewModel: JoinViewModel by viewModels()

    /**
     * Scoped to the activity, so its inputText is shared with other fragments of the same
     * activity.
     */
    val loginViewModel: LoginViewModel by activityViewModels()

    private var binding: JoinFormBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return JoinFormBinding.inflate(
            /* inflater = */ inflater,
            /* parent = */ container,
            /* attachToParent = */ false
        ).apply {
            // Ties data-binding observation to the view's lifecycle, so updates stop once the view
            // is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = joinViewModel
            binding = this
            binding?.toolbar?.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            bindLog(joinViewModel, joinLogService)
            joinViewModel.formState.email.set(loginViewModel.inputText)
            joinViewModel.liveDataHolder.actionsState.observe(viewLifecycleOwner, JoinResultObserver(this@JoinFragment))
            joinViewModel.liveDataHolder.actions.observe(viewLifecycleOwner, LoginResultObserver(this@JoinFragment))
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
