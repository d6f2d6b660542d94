/*
 * Carries the HomeApi that the matching execute extension calls through apis.
 */
package app.home

import api.HomeApi

class HomeRecentlyViewedHolder(val apis: HomeApi)
