package app.ui.ext

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ObservableField

// Compound-drawable and error binding adapters for text views; Java bindings reach them as
// TextViewKt.

/** Sizes [drawable] to [sizeDp] square and tints it with [tint] when given (a null tint keeps its colours). */
private fun TextView.prepare(drawable: Drawable?, sizeDp: Int, tint: Int?): Drawable? {
    val d = drawable?.mutate() ?: return null
    val px = DimensionUtil.dpToPx(context, sizeDp)
    d.setBounds(0, 0, px, px)
    tint?.let { d.setTint(it) }
    return d
}

/** Puts [drawable] at the start of the text, [sizeDp] square, keeping the other sides. */
fun TextView.setStartDrawable(drawable: Drawable?, sizeDp: Int, tint: Int?) {
    val current = compoundDrawablesRelative
    setCompoundDrawablesRelative(prepare(drawable, sizeDp, tint), current[1], current[2], current[3])
}

/** Puts [drawable] at the end of the text, [sizeDp] square, keeping the other sides. */
fun TextView.setEndDrawable(drawable: Drawable?, sizeDp: Int, tint: Int?) {
    val current = compoundDrawablesRelative
    setCompoundDrawablesRelative(current[0], current[1], prepare(drawable, sizeDp, tint), current[3])
}

/** The leading icon of a text: the same as [setStartDrawable]. */
fun TextView.setStartIcon(drawable: Drawable?, sizeDp: Int, tint: Int?) = setStartDrawable(drawable, sizeDp, tint)

/** A drawable beside the text, placed at its start. */
fun TextView.setDrawable(drawable: Drawable?, sizeDp: Int, tint: Int?) = setStartDrawable(drawable, sizeDp, tint)

/** The error field each view is bound to, so one watcher a view clears the latest one. */
private val errorFields = java.util.WeakHashMap<TextView, ObservableField<String>?>()

/** Shows the field's current error message on the view; an empty or missing one clears it. Editing the text clears the field. */
fun TextView.bindErrorText(errorText: ObservableField<String>?) {
    error = errorText?.get()?.takeIf { it.isNotEmpty() }
    if (!errorFields.containsKey(this)) doAfterTextChanged { errorFields[this]?.takeIf { !it.get().isNullOrEmpty() }?.set("") }
    errorFields[this] = errorText
}
