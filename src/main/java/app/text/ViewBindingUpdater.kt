/*
 * Float callback that calls a() on the binding. It ignores the value it gets and does nothing when
 * the binding is null.
 */
package app.text

import androidx.databinding.h_2

class ViewBindingUpdater(
    private val binding: h_2?
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        binding?.a()
    }
}
