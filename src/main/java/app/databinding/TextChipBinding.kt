/*
 * Binds one category chip to a CategoryChipItemViewModel. The title fills the label, and the
 * selected observable switches the chip between two backgrounds, two text colors and bold or
 * normal type. The binding is also the chip's click handler through a ClickListener: a click on an
 * unselected chip sends ReviewListEffect.Bound for that item to the item's eventNotifier. The
 * dirty bits are 0x1 selected, 0x2 view model and 0x4 full invalidation.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter as TextBindingAdapter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import app.category.chip.CategoryChipItemViewModel
import app.ui.ext.isFalse
import callback.ClickListener
import com.calvidor.global.R
import androidx.appcompat.content.res.AppCompatResources as ContextDrawables
import review.list.ReviewListEffect

/**
 * There are two slots: 0 root layout and 1 label.
 */
class TextChipBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : LinearBinding(component, view, bindings[0] as LinearLayoutCompat), ClickListener.ClickHandler {

    var dirtyFlags = -1L
    val label: AppCompatTextView
    val clickListener: ClickListener

    constructor(component: DataBindingComponent?, view: View) : this(component, view, mapBindings(component, view, 2, null, null))

    init {
        chipLayout.tag = null
        label = bindings[1] as AppCompatTextView
        label.tag = null
        view.setTag(R.id.dataBinding, this)
        // Source id 1 is passed back to onClick, which ignores it because the chip has one
        // clickable view.
        clickListener = ClickListener(this, 1)
        invalidateAll()
    }

    override fun setViewModel(viewModel: CategoryChipItemViewModel?) { this.mViewModel = viewModel; synchronized(this) { dirtyFlags = dirtyFlags or 2L }; notifyPropertyChanged(17); requestRebind() }

    /**
     * A click does nothing when there is no view model or the chip is already selected.
     */
    override fun onClick(sourceId: Int) { val model = viewModel; if (model != null && model.selected.isFalse) { model.eventNotifier.onChange(ReviewListEffect.Bound(model)) } }

    override fun executeBindings() {
        var dirtyValues: Long; synchronized(this) { dirtyValues = dirtyFlags; dirtyFlags = 0 }
        val model = viewModel
        var selected = false; var textColor = 0; var typefaceStyle = 0; var text: String? = null; var background: Drawable? = null
        if ((dirtyValues and 7L) != 0L) {
            if ((dirtyValues and 6L) != 0L && model != null) { text = model.title }
            // Registration happens even for a null model, and a null field leaves selected false,
            // so the chip is drawn unselected.
            val selectedField = model?.selected; updateRegistration(0, selectedField); if (selectedField != null) selected = selectedField.get()
            dirtyValues = dirtyValues or if (selected) 16L else 8L; dirtyValues = dirtyValues or if (selected) 64L else 32L
            // For example, selected true picks the _333 drawable with white bold text; false picks
            // the _f5 drawable with gray_333 normal text.
            background = ContextDrawables.getDrawable(chipLayout.context, if (selected) R.drawable.round_chip_solid_gray_333 else R.drawable.round_chip_solid_gray_f5)
            textColor = getColorFromResource(label, if (selected) R.color.white else R.color.gray_333); typefaceStyle = if (selected) Typeface.BOLD else Typeface.NORMAL
        }
        if ((dirtyValues and 7L) != 0L) { chipLayout.background = background; label.setTextColor(textColor); label.setTypeface(null, typefaceStyle) }
        // The click listener does not depend on the model, so it is attached only on full
        // invalidation.
        if ((dirtyValues and 4L) != 0L) { chipLayout.setOnClickListener(clickListener) }
        // title is read as a plain property without an observable, so the label changes only when
        // the model is replaced or everything is invalidated.
        if ((dirtyValues and 6L) != 0L) { TextBindingAdapter.setText(label, text) }
    }

    override fun hasPendingBindings(): Boolean { synchronized(this) { return dirtyFlags != 0L } }

    override fun invalidateAll() { synchronized(this) { dirtyFlags = 4 }; requestRebind() }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // Only local id 0, the selected field, is ever registered.
        if (localFieldId != 0) return false
        if (fieldId != 0) return false
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        return true
    }
}
