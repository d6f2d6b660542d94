/*
 * Callback that passes only its Boolean argument to the activity's view model, wrapped as
 * ToggleState.Enabled.
 */
package address.view

import app.ui.ToggleState
import com.calvidor.global.presentation.address.view.AddressActivity

class AddressCheckedLambda(
    val activity: AddressActivity
) : Function2<Boolean, Int, Unit> {
    override fun invoke(
        p1: Boolean,
        p2: Int
    ) {
        activity.apply {
            viewModel.onAction(ToggleState.Enabled(p1))
        }
    }
}
