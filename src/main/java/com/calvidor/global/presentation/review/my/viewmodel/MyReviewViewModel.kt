package com.calvidor.global.presentation.review.my.viewmodel

import app.observe.EntityViewModel

/**
 * Adds no members of its own; everything it does comes from EntityViewModel.
 */
class  MyReviewViewModel: EntityViewModel() {
}
