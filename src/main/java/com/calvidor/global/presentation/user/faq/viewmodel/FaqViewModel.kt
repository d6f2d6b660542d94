/*
 * A view model that adds nothing to what EntityViewModel provides.
 */
package com.calvidor.global.presentation.user.faq.viewmodel

import app.observe.EntityViewModel

class FaqViewModel : EntityViewModel()
