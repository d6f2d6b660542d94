@file:JvmName("DataBindingKt")

package app.ui.ext

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

// Small helpers for nullable values and the observables the view states hold; Java bindings
// reach them as DataBindingKt.

/** True only for a non-null true. */
val Boolean?.isTrue: Boolean
    @JvmName("isTrueValue") get() = this == true

@JvmName("isTrueNullable")
fun Boolean?.isTrue(): Boolean = this == true

@JvmName("isTrueOf")
fun isTrue(value: Boolean?): Boolean = value == true

/** True for false and for null. */
val Boolean?.isFalse: Boolean
    @JvmName("isFalseValue") get() = this != true

@JvmName("isFalseNullable")
fun Boolean?.isFalse(): Boolean = this != true

/** Like [isTrue], also for a null receiver observable. */
@JvmName("isTrueSafeNullable")
fun Boolean?.isTrueSafe(): Boolean = this == true

val Boolean?.isTrueSafe: Boolean
    @JvmName("isTrueSafeValue") get() = this == true

fun isTrueSafe(value: Boolean?): Boolean = value == true

fun ObservableBoolean?.isTrue(): Boolean = this?.get() == true

fun ObservableBoolean?.isFalse(): Boolean = this?.get() != true

fun ObservableBoolean?.isTrueSafe(): Boolean = this?.get() == true

val ObservableBoolean?.isTrue: Boolean
    @JvmName("isTrueObservable") get() = this?.get() == true

val ObservableBoolean?.isFalse: Boolean
    @JvmName("isFalseObservable") get() = this?.get() != true

@JvmName("isTrueField")
fun ObservableField<Boolean>?.isTrue(): Boolean = this?.get() == true

@JvmName("isFalseField")
fun ObservableField<Boolean>?.isFalse(): Boolean = this?.get() != true

fun ObservableBoolean.setTrue() = set(true)

fun ObservableBoolean.setFalse() = set(false)

fun ObservableBoolean.toggle() = set(!get())

@JvmName("setTrueField")
fun ObservableField<Boolean>.setTrue() = set(true)

@JvmName("setFalseField")
fun ObservableField<Boolean>.setFalse() = set(false)

@JvmName("toggleField")
fun ObservableField<Boolean>.toggle() = set(get() != true)

/** The text, or "" when it is null. */
fun ObservableField<String>?.getOrEmpty(): String = this?.get().orEmpty()

@JvmName("getOrEmptyNullable")
fun String?.getOrEmpty(): String = this.orEmpty()

/** The string, or [default] when it is null or empty. */
fun String?.orDefault(default: String): String = if (this.isNullOrEmpty()) default else this

@JvmName("orDefaultOf")
fun orDefault(value: String?, default: String): String = value.orDefault(default)

/** Null and "" both count as empty. */
@JvmName("isEmptyNullable")
fun String?.isEmpty(): Boolean = this.isNullOrEmpty()

@JvmName("isNotEmptyNullable")
fun String?.isNotEmpty(): Boolean = !this.isNullOrEmpty()

fun ObservableField<String>?.isEmpty(): Boolean = this?.get().isNullOrEmpty()

fun ObservableField<String>?.isNotEmpty(): Boolean = !this?.get().isNullOrEmpty()

val ObservableField<String>?.isEmpty: Boolean
    @JvmName("isEmptyField") get() = this?.get().isNullOrEmpty()

val ObservableField<String>?.isNotEmpty: Boolean
    @JvmName("isNotEmptyField") get() = !this?.get().isNullOrEmpty()

@JvmName("isEmptyOf")
fun isEmpty(value: Any?): Boolean = when (value) {
    null -> true
    is ObservableField<*> -> (value.get() as? CharSequence).isNullOrEmpty()
    is CharSequence -> value.isEmpty()
    else -> false
}

@JvmName("isNotEmptyOf")
fun isNotEmpty(value: Any?): Boolean = !isEmpty(value)

/** Runs [block] on every change of this observable; returns the callback so it can be removed. */
fun Observable.addChangedCallback(block: () -> Unit): Observable.OnPropertyChangedCallback {
    val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = block()
    }
    addOnPropertyChangedCallback(callback)
    return callback
}
