/*
 * Shows the password confirmation screen by inflating a data binding backed by its own
 * PasswordConfirmViewModel. bindLog connects that view model to PasswordConfirmLogService, and
 * confirmPassword is seeded from the activity-scoped LoginViewModel's input text. The action and
 * action-state LiveData go to PasswordSentObserver and PasswordResultObserver on the view
 * lifecycle, so observation ends when the view is destroyed.
 */
package com.calvidor.global.presentation.login.content.password.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.PasswordConfirmBinding
import observe.bindLog
import com.calvidor.global.presentation.login.content.password.log.PasswordConfirmLogService
import com.calvidor.global.presentation.login.content.password.viewmodel.PasswordConfirmViewModel
import com.calvidor.global.presentation.login.viewmodel.LoginViewModel
import passwordconfirm.BaseFragment
import passwordconfirm.PasswordResultObserver
import passwordconfirm.PasswordSentObserver

class PasswordConfirmFragment : passwordconfirm.BaseFragment() {

    companion object {
        const val INITIAL_STATE = 0
    }

    /** Binding **/
    private var binding: PasswordConfirmBinding? = null

    /** ViewModel **/
    private val passwordViewModelLazy: Lazy<PasswordConfirmViewModel> = viewModels()

    /**
     * Activity-scoped, so it holds the text typed in the earlier login step instead of a fresh
     * instance.
     */
    private val loginViewModelLazy: Lazy<LoginViewModel> = activityViewModels()

    val passwordViewModel: PasswordConfirmViewModel
        get() = passwordViewModelLazy.value

    val loginViewModel: LoginViewModel
        get() = loginViewModelLazy.value

    /** Service **/
    private val logService: Lazy<PasswordConfirmLogService> = lazy {
        // Built on first access in onCreateView and tied to the fragment's lifecycle, not the
        // view's.
        PasswordConfirmLogService(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PasswordConfirmBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = passwordViewModel
            toolbar?.setNavigationOnClickListener { requireActivity().onBackPressed() }
        }

        bindLog(passwordViewModel, logService.value)

        passwordViewModel.eventLog.confirmPassword.set(loginViewModelLazy.value.inputText)

        passwordViewModel.liveDataHolder.actions.observe(viewLifecycleOwner, PasswordSentObserver(this))
        passwordViewModel.liveDataHolder.actionsState.observe(viewLifecycleOwner, PasswordResultObserver(this))

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held while the fragment lives on.
        binding = null
    }
}
