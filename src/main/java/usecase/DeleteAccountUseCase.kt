package usecase

import app.user.domain.WithdrawalUseCase

/**
 * What DeleteAccountViewModel is built with: the account withdrawal use case.
 */
class DeleteAccountUseCase(
    val repository: WithdrawalUseCase
)
