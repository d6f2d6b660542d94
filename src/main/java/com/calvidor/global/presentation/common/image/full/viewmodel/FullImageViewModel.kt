/*
 * Holds a view model whose only state is a saving flag, read lazily and once from the saved-state
 * entry "isSavable" and cast safely to Boolean.
 */
package com.calvidor.global.presentation.common.image.full.viewmodel

import androidx.lifecycle.SavedStateHandle
import app.ui.ext.isTrue
import app.observe.EntityViewModel

class FullImageViewModel(
    private val savedStateHandle: SavedStateHandle
) : EntityViewModel() {

    val isSavable: Boolean by lazy {
        (savedStateHandle.get<Any>("isSavable") as? Boolean).isTrue()
    }
}
