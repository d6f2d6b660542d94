package app.api

import api.ShareApi

// Holder class to wrap the ShareApi instance
class ApiHolder(val api: ShareApi)
