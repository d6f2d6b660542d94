/*
 * Holds a single mutable text input for login, empty until set.
 */
package com.calvidor.global.presentation.login.viewmodel

import app.observe.EntityViewModel

class LoginViewModel : EntityViewModel() {
    var inputText: String = ""
}
