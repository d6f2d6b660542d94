package signinevent

import event.EventEntity

/**
 * Sign-in screen buttons sent to the log service: continue without an account, or sign in by
 * email, Google or Facebook.
 */
sealed class SignInClick : EventEntity() {
    object NonMember : SignInClick()
    object Email : SignInClick()
    object Google : SignInClick()
    object Facebook : SignInClick()
}
