/*
 * A payment screen view model that adds nothing to the inherited EntityViewModel.
 */
package com.calvidor.global.presentation.payment.viewmodel

import app.observe.EntityViewModel

class PaymentViewModel : EntityViewModel()
