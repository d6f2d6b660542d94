/*
 * Runs resolved links by handing each SchemeModel to the first registered SchemeHandler whose
 * route name matches its domain. The handler list and the pending-link state live in the companion
 * object, and every caller, SchemeRouter included, shares them.
 */
package scheme

import android.content.Context
import logging.Logger

class SchemeExecutor private constructor() {

    fun navigate(context: Context, uri: String) {
        // An empty string is ignored without logging.
        if (uri.isNotEmpty()) {
            dispatch(context, Route.resolve(uri))
        }
    }

    fun dispatch(context: Context, schemeModel: SchemeModel) {
        try {
            handlers
                .firstOrNull {
                    it.route
                        .name == schemeModel.domain
                }
                .let {
                    // handle returns Unit, so this chain is null only when no handler matched, and
                    // an unmatched empty domain ends up here as well.
                    it?.handle(context, schemeModel)
                }.let {
                    if (it == null) Logger.logMessage("Executor is null")
                }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    companion object {
        private var instance: SchemeExecutor? = null

        /**
         * Starts empty, so every dispatch logs until handlers are assigned.
         */
        var handlers: List<SchemeHandler> = emptyList()

        internal var pendingRoute: SchemeModel? = null
        internal var hasPending: Boolean = false

        fun getInstance(): SchemeExecutor =
            instance ?: SchemeExecutor().also { instance = it }
    }
}
