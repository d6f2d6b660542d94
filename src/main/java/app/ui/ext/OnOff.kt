package app.ui.ext

/** "on" or "off", the value the event logs use for a switch state. */
fun Boolean?.toOnOff(): String = if (this == true) "on" else "off"

/** Like [toOnOff], but "off" whenever [enabled] is false (e.g. no user signed in). */
fun Boolean?.toOnOffIfEnabled(enabled: Boolean): String = (enabled && this == true).toOnOff()
