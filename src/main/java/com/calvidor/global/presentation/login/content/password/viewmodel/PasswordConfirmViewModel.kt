package com.calvidor.global.presentation.login.content.password.viewmodel

import app.observe.EntityViewModel
import event.EventEntity
import login.LoginUseCases
import login.PasswordValidationViewModel

class PasswordConfirmViewModel (
    val useCase: LoginUseCases
) : EntityViewModel() {

    /**
     * Created once per view model, so it survives fragment view recreation.
     */
    val eventLog: PasswordValidationViewModel = PasswordValidationViewModel()

    /** The binding's submit of the email step: sent on the action stream (PasswordSentObserver). */
    fun dispatch(event: EventEntity) = onAction(event)

}
