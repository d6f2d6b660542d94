package app.upload2

import android.content.Context

/**
 * Holds the Context that upload code hands to paging sources.
 */
class UploadEnvironment(
    val context: Context
)
