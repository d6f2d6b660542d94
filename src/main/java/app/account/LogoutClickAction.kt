package app.account

import base.EventEntity

/**
 * Payload-free event; every emission shares this single instance.
 */
object LogoutClickAction : EventEntity()
