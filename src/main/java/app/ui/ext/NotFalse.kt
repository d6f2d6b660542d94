package app.ui.ext

/** True unless the value is explicitly false (null counts as not false). */
fun Boolean?.isNotFalse(): Boolean = this != false
