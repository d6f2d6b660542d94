package scheme

import android.content.Context

/**
 * Dispatch uses the first handler whose route name equals the model's domain.
 */
interface SchemeHandler {
    fun handle(context: Context, schemeModel: SchemeModel)
    val route: Route
}
