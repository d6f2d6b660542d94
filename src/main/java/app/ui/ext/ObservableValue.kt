package app.ui.ext

import androidx.databinding.ObservableBoolean

/** The flag's current value (ObservableBoolean.get()), in the getter form callers read it. */
fun ObservableBoolean.getValue(): Boolean = get()
