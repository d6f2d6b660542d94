/*
 * A view model that only inherits EntityViewModel, backing the permission screen.
 */
package com.calvidor.global.common.imagepicker.presentation.permission.viewmodel

import app.observe.EntityViewModel

class PermissionRequestViewModel : EntityViewModel()
