package signinevent

import event.EventEntity

/**
 * Sign-in outcomes sent to the log service; JoinCompleted marks an account freshly joined
 * through the named provider.
 */
sealed class SignInResult : EventEntity() {
    sealed class JoinCompleted : SignInResult() {
        object Google : JoinCompleted()
        object Facebook : JoinCompleted()
    }
}
