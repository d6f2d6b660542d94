package app.permission.action

import event.EventEntity

/** The permission screen's request to open the app's system settings page. */
sealed class PermissionAction : EventEntity() {
    object OpenSettings : PermissionAction()
}
