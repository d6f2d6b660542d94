/*
 * Holds the HomeApi instance that HomeBradaRoListContinuation calls through holder.apis.
 */
package app.home

import api.HomeApi

class HomeApiHolder(val apis: HomeApi)
