/*
 * Exposes the injected ChangePasswordRequest as useCase and a ChangePasswordFormState created with
 * the view model, and adds no methods of its own.
 */
package com.calvidor.global.presentation.user.edit.password.viewmodel

import app.observe.EntityViewModel
import app.user.password.ChangePasswordFormState
import app.user.password.ChangePasswordRequest

class ChangePasswordViewModel(
    val useCase: ChangePasswordRequest,
) : EntityViewModel() {

    val state: ChangePasswordFormState = ChangePasswordFormState()
}
