/*
 * Carries a HomeApi instance, exposed as the public apis property.
 */
package app.home

import api.HomeApi

class HomeApisHolder(val apis: HomeApi)
