/*
 * Starts account deletion when a DeleteReason entity arrives. It runs the use case's repository in
 * viewModelScope and reports back through a DeleteAccountCallback that wraps this view model.
 */
package com.calvidor.global.presentation.user.delete.viewmodel

import androidx.lifecycle.viewModelScope
import com.calvidor.global.presentation.user.delete.model.DeleteReason
import event.EventEntity
import javax.inject.Inject
import app.observe.EntityViewModel
import usecase.DeleteAccountCallback
import usecase.DeleteAccountUseCase

class DeleteAccountViewModel @Inject constructor(
    val useCase: DeleteAccountUseCase
) : EntityViewModel() {

    override fun onModelChanged(entity: EventEntity) {
        when(entity) {
            is DeleteReason -> {
                // viewModelScope cancels the work once the view model is cleared.
                useCase.repository.execute(viewModelScope, DeleteAccountCallback(this))
            }
            else -> {}
        }
    }

}
