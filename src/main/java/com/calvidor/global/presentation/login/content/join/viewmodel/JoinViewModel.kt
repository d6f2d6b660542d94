package com.calvidor.global.presentation.login.content.join.viewmodel

import java.util.regex.Pattern
import login.join.JoinData
import login.join.JoinFormState
import app.observe.EntityViewModel
import login.ui.ErrorMessageResolver

class JoinViewModel(
    val useCase: JoinData,
    val resource: ErrorMessageResolver
) : EntityViewModel() {

    val formState: JoinFormState = JoinFormState()

    /**
     * "abcdefg1" matches; "abcdefgh" lacks a digit, and "abc123" is under eight characters.
     */
    companion object {
        // At least 8 characters, containing at least one letter and one digit
        val PASSWORD_PATTERN: Pattern = Pattern.compile("^(?=.*\\d)(?=.*[a-zA-Z]).{8,}$")
    }
}
