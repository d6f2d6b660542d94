/*
 * Asks the view model's use case for the next page of rooms when the paging base class requests
 * one, and passes the results to RenraViaLoadLambda.
 */
package com.calvidor.global.presentation.message.home.view

import androidx.lifecycle.viewModelScope
import paging.BaseFavoriteAction
import renravia.RenraViaLoadLambda

class RenraViaLoadMoreListener(
    private val activity: RenraViaActivity
) : BaseFavoriteAction() {

    override fun loadNextPage() {
        activity.run {
            val model = viewModel
            // A null cursor means no request is made, so paging stops.
            if (model.nextCursor != null) {
                model.useCaseGroup.getRenraViaUseCase.execute(model.viewModelScope, model.nextCursor, RenraViaLoadLambda(model))
            }
        }
    }
}
