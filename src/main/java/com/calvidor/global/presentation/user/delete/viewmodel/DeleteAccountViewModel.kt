package com.calvidor.global.presentation.user.delete.viewmodel

import androidx.lifecycle.viewModelScope
import entity.DeleteAccountEntity
import event.EventEntity
import javax.inject.Inject
import app.observe.EntityViewModel
import usecase.DeleteAccountCallback
import usecase.DeleteAccountUseCase

class DeleteAccountViewModel @Inject constructor(
    private val useCase: DeleteAccountUseCase
) : EntityViewModel() {

    override fun onModelChanged(entity: EventEntity) {
        when(entity) {
            is DeleteAccountEntity.DeleteReason -> {
                // The withdrawal gets viewModelScope, so work launched in that scope ends when
                // this ViewModel is cleared.
                useCase.repository.withdrawNoneSocial(viewModelScope, DeleteAccountCallback(this))
            }
            else -> {}
        }
    }

}
