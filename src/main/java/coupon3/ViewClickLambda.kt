/*
 * A one-argument click function that ignores the clicked view and dismisses the given dialog.
 */
package coupon3

import android.view.View
import app.dialog.DialogBuilder
import kotlin.jvm.internal.Lambda

class ViewClickLambda(private val callback: DialogBuilder) : Lambda<Unit>(1), Function1<View, Unit> {

    override fun invoke(view: View) {
        callback.dismiss()
    }
}
