/*
 * Binds a form-field view model to a labelled text input: the label fills counterText, required
 * shows or hides a hint view, maxLength and the post-code IME action go to the edit text, label2
 * drives the error state, and value is bound both ways. Setters and observable callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes those bits and updates
 * just the views whose sources changed. Bit 1 is label2, 2 is value, 4 is a new model and 8 is a
 * full invalidation.
 */
package app.databinding

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.address.AddressFieldType
import app.ui.ext.bindErrorText
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.calvidor.global.R
import ui.form.FormFieldViewModel
import ui.view.setActivatedState
import ui.view.setVisible

class AddressFieldBinding : InputFieldBinding2{
    constructor(bindingComponent: DataBindingComponent?,
                root: View) : this(bindingComponent,root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null)
    )


    var mDirtyFlags: Long = -1

    private constructor(
        bindingComponent: DataBindingComponent?, root: View,os:Array<Any?>
    ): super (
            bindingComponent,
            root,
            os[4] as TextInputEditText,
            os[3] as TextInputLayout,
            os[1] as AppCompatTextView
    ){
        this.inputEdit.setTag(null)
        this.inputLayout.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        this.mHintView = os[2] as AppCompatTextView
        this.mHintView.setTag(null)
        this.counterText.setTag(null)
        // The root view is tagged with this binding under R.id.dataBinding, and invalidateAll then
        // schedules the first full pass.
        root.setTag(R.id.dataBinding, this)
        invalidateAll()

    }

    val mHintView:AppCompatTextView


    /**
     * Bit 4 is in masks 12, 13 and 14, so the next pass rereads every model-backed value; no view
     * changes until executeBindings runs.
     */
    override fun setViewModel(viewModel: FormFieldViewModel?){
        this.viewModel = viewModel

        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }


    /**
     * Example: after invalidateAll the flags are 8, which matches masks 15, 12, 13, 14 and 8, so
     * every branch runs and the watcher is installed. If only value changed, the flags are 2, only
     * mask 14 matches, and just the edit text's content is rewritten.
     */
    public override fun executeBindings() {
        var viewModelinputValue:ObservableField<String>?=null
        var viewModelinputValueValue:String?=null
        var isError:Boolean=false
        var required:Boolean=false
        var inputValueEnabled:Boolean=false
        var viewModelmaxLength:Int=0
        var valueValue:String?=null
        var viewModeltype:AddressFieldType?=null
        var viewModellabel:String?=null
        var dirtyFlagsLocal:Long = 0
        // The flags are copied and cleared under the setters' lock, so a bit set while views are
        // being updated triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlagsLocal = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.viewModel
        if ((dirtyFlagsLocal and  15L) != 0L)
        {
            if ((dirtyFlagsLocal and  (12) )!= 0L && viewModel != null)
            {
                viewModellabel = viewModel.label;
                viewModelmaxLength = viewModel.maxLength;
                required = viewModel.required;
                viewModeltype = viewModel.type;
            }
            if ((dirtyFlagsLocal and (13) )!= 0L)
            {
                if (viewModel != null)
                {
                    viewModelinputValue = viewModel.label2;
                }
                else
                {
                    viewModelinputValue = null;
                }
                // Slot 0 routes later label2 changes to onFieldChange; registering null drops the
                // previous model's observer in that slot.
                updateRegistration(
                    0,
                    viewModelinputValue
                );
                viewModelinputValueValue = if ((viewModelinputValue != null))
                    viewModelinputValue.get() else
                    null;

                var viewModelinputValueEmpty = false
                var viewModelinputValueLength = 0
                // A null string counts as length 0, so the error layout stays disabled; isError is
                // false only for an empty string.
                if (viewModelinputValueValue!=null){
                    viewModelinputValueEmpty = viewModelinputValueValue.isEmpty()
                    viewModelinputValueLength = viewModelinputValueValue.length
                }
                isError = !viewModelinputValueEmpty;
                inputValueEnabled = (viewModelinputValueLength > 0);
            }
            if ((dirtyFlagsLocal and (14))!=0L)
            {
                val viewModelvalue:ObservableField<String>?
                if (viewModel != null)
                {
                    viewModelvalue = viewModel.value;
                }
                else
                {
                    viewModelvalue = null;
                }
                updateRegistration(
                    1,
                    viewModelvalue
                );

                if (viewModelvalue!=null)
                    valueValue = viewModelvalue.get()
            }
        }
        if ((dirtyFlagsLocal and (12))!=0L)
        {
            // maxLength, type, required and label are plain properties, so changing them on the
            // same model shows nothing until the model is set again or everything is invalidated.
            // Field types other than POST_CODE keep whatever IME options the edit text already
            // has.
            TextViewBindingAdapter.setMaxLength(this.inputEdit, viewModelmaxLength);
            // postcode fields finish the input with the "done" action
            if (viewModeltype != null && viewModeltype == AddressFieldType.POST_CODE){
                this.inputEdit.setImeOptions(EditorInfo.IME_ACTION_DONE)
            }
            mHintView.setVisible(required);
            TextViewBindingAdapter.setText(this.counterText, viewModellabel);
        }
        if ((dirtyFlagsLocal and (14) )!= 0L)
        {
            // TextViewBindingAdapter.setText returns early on unchanged text, so a value written
            // by mInputWatcher and echoed back here does not reset the cursor or loop.
            TextViewBindingAdapter.setText(this.inputEdit, valueValue);
        }
        if ((dirtyFlagsLocal and (13)) !=0L)
        {
            inputEdit.bindErrorText(viewModelinputValue);
            inputEdit.setActivatedState(isError);
            this.inputLayout.setError(viewModelinputValueValue);
            this.inputLayout.setErrorEnabled(inputValueEnabled);
        }
        if ((dirtyFlagsLocal and  (8) )!=0L)
        {
            // Bit 8 is set only by invalidateAll, so the watcher is attached once per
            // invalidation, not on every rebind.
            TextViewBindingAdapter.setTextWatcher(
                this.inputEdit, null, null, null, mInputWatcher);
        }
    }


    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8
        }
        requestRebind()
    }


    public override fun onFieldChange(index: Int, `object`: Any?, fieldId: Int): Boolean {
        when (index) {
            0 -> return onChangeViewModelInputValue(`object` as ObservableField<*>?, fieldId)
            1 -> return onChangeViewModelValue(`object` as ObservableField<*>?, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0 sets the bit and returns true, which makes the framework request a rebind;
     * other ids return false. The value handler below follows the same rule with bit 2.
     */
    private fun onChangeViewModelInputValue(o: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelValue(o: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 2
            }
            return true
        }
        return false
    }
    /**
     * This is the reverse half of the two-way binding: each edit stores the edit text's string
     * into viewModel.value, and the change returns as bit 2 through onChangeViewModelValue. With
     * no model or no value field, the edit is dropped.
     */
    val mInputWatcher:InverseBindingListener=object:InverseBindingListener{
        override fun onChange() {
            val inputEdittextString = TextViewBindingAdapter.getTextString(inputEdit);
            val viewModel = this@AddressFieldBinding.viewModel;
            viewModel?.value?.set(inputEdittextString);
        }
    }
}
