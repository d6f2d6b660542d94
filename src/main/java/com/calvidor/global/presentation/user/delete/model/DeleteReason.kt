package com.calvidor.global.presentation.user.delete.model

import event.EventEntity

/** The delete-account screen's submit: the user confirmed deleting the account. */
sealed class DeleteReason : EventEntity() {
    object Submit : DeleteReason()
}
