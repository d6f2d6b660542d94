/*
 * Carries the HomeApi that the matching execute extension calls through apis.
 */
package app.home

import api.HomeApi

class GetRecentlyViewedListHolder(val apis: HomeApi)
