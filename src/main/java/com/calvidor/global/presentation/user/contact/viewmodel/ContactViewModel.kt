/*
 * Declares a view model adding nothing beyond what EntityViewModel provides.
 */
package com.calvidor.global.presentation.user.contact.viewmodel

import app.observe.EntityViewModel

class ContactViewModel : EntityViewModel()
