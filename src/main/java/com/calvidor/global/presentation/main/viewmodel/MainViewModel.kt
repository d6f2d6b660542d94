/*
 * Takes the main dependencies as a constructor argument but does not store or use them; all
 * behaviour comes from EntityViewModel.
 */
package com.calvidor.global.presentation.main.viewmodel

import app.observe.EntityViewModel
import main.MainDependencies as MainUseCase

class MainViewModel(
    useCase: MainUseCase
) : EntityViewModel() {
}
