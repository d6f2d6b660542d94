/*
 * Binds one NoticeCategoryItemViewModel to a single text label. The model's title becomes the
 * text, and its loading flag switches the label between a dark background with bold white text and
 * a light background with normal gray text. A click reports the item's code as a selection.
 * Setters and observable callbacks only OR bits into dirtyFlags and ask for a rebind;
 * executeBindings later takes and clears those bits under the lock and reapplies only the parts
 * they cover.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.calvidor.global.R
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.adapters.TextViewBindingAdapter
import app.section.LinkState
import app.ui.setClickAction
import notice.category.NoticeCategoryItemViewModel

class LabelTextBinding private constructor(
  bindingComponent: DataBindingComponent?,
  root: View,
  bindings: Array<out Any?>) : SingleFieldBinding(bindingComponent, root) {

  constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null))

  /**
   * Bit 0x1 is the loading observable, 0x2 the model and 0x4 a full invalidation; starting at -1
   * makes the first pass apply everything.
   */
  var dirtyFlags = -1L
  val labelView: AppCompatTextView
  
  val clickListener : () -> Unit
  
  init {
    labelView = bindings[0] as AppCompatTextView
    labelView.setTag(null)
    this.root.setTag(R.id.dataBinding, this)
    // Built once so the same lambda goes to setClickAction on every full rebind; it reads model at
    // click time, so a later setModel needs no new listener, and a click with no model does
    // nothing.
    clickListener = { onClick() }
    invalidateAll()
  }
  
  override fun setModel(model : NoticeCategoryItemViewModel?) {
    this.model = model
    synchronized(this) {
      dirtyFlags = dirtyFlags or 2L
    }
    // BR id of the bound variable
    notifyPropertyChanged(17)
    requestRebind()
  }
  
  /** A click selects this category: its code is sent to the model's listener. */
  private fun onClick() {
    val item = model ?: return
    item.eventNotifier.onChange(LinkState.NoticeCategorySelected(item.code))
  }

  override fun executeBindings() {
    var flag: Long
    synchronized(this) {
      flag = dirtyFlags
      dirtyFlags = 0L
    }
    
    val setModel = model
    var setLabelWithMultiField: Drawable? = null
    var setLabelWithMultiFieldColor = 0
    var setLabelWithMultiFieldString: String? = null
    var setLabelWithMultiFieldType = 0
    
    if(flag.and(0b111L) != 0L) {
      // The title is read only when the model or everything changed; a loading-only change (0x1)
      // leaves it null, which is harmless because the text is written only under 0x6.
      setLabelWithMultiFieldString = if(flag.and(0b110L) != 0L && setModel != null){setModel.title} else null

      val model1Loading = setModel?.loading
      // Re-points local field 0 at the current model's loading observable, so its later changes
      // arrive through fieldChanged0 as bit 0x1; with a null model the registration is dropped and
      // isLoading falls back to false.
      updateRegistration(0, model1Loading)
      val isLoading = model1Loading?.get() ?: false

      // marks which color and drawable branch was taken
      flag = if(isLoading) {
        flag or 0x10L or 64L
        }
      else {
        flag or 8L or 32L
        }

      setLabelWithMultiFieldColor = ViewDataBinding.getColorFromResource(labelView, if(isLoading) R.color.white else R.color.gray_333)
      setLabelWithMultiField = AppCompatResources.getDrawable(labelView.context,
        if(isLoading) R.drawable.rectangle_gray_333_corner_36dp else R.drawable.rectangle_gray_f5_corner_36dp)
      // Typeface style 1 is bold and 0 is normal, so the loading state shows bold text.
      setLabelWithMultiFieldType = if(isLoading){
        1
        }
      else {
        0
        }
      }

    if(flag.and(0b111L) != 0L) {
      
      labelView.background = setLabelWithMultiField
      labelView.setTextColor(setLabelWithMultiFieldColor)
      labelView.setTypeface(null, setLabelWithMultiFieldType)
      }

    if(flag.and(0b110L) != 0L) {
      
      TextViewBindingAdapter.setText(labelView, setLabelWithMultiFieldString)
      }

    if(flag.and(0b100L) != 0L) {
      
      // Attached only on full invalidation, since clickListener itself never changes.
      labelView.setClickAction(clickListener)
      }
    }

    override fun hasPendingBindings(): Boolean {
      synchronized(this) {
        if(dirtyFlags != 0L) {
          return@hasPendingBindings true
          }
        }
      return@hasPendingBindings false
      }

    override fun invalidateAll() {
      synchronized(this) {
        dirtyFlags = 4L
        }
      requestRebind()
      }

    override fun onFieldChange(localFieldId : Int, data : Any?, fieldId : Int) = when(localFieldId) {
      0 -> fieldChanged0(data, fieldId)
      else -> false
      }

    private fun fieldChanged0(data : Any? , fieldId : Int) : Boolean {
      when(fieldId) {
        0 -> {
          synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
            }
          return true
          }
        else -> return false
        }
      }
    }
