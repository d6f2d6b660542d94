/*
 * Binds a labelled text input to a CouponItemViewModel: the label shows the country code, the
 * input gets the model's max length and country text, and the phone text drives the input's error
 * display and activated state. Two observable fields are watched, phoneInput under local id 0 and
 * countryInput under local id 1; their changes reach onFieldChange, set dirty bits 0x01 or 0x02,
 * and the next pass refreshes only the views depending on that field. Typing flows back the other
 * way through textWatcher, which copies the input's text into countryInput.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvidor.global.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import couponitem.CouponItemViewModel;
import app.ui.ext.TextViewKt;

public final class CountryCodeBinding extends TextInputFormBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no bound expressions take slots 4 and 5 of the mapped array; slots 0
        // to 3 are the root, label, layout and input.
        sViewsWithIds.put(R.id.tv_country, 4);
        sViewsWithIds.put(R.id.country_code_container, 5);
    }

    public long _dirtyFlags = -1L;

    public CountryCodeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CountryCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextInputEditText) bindings[3], (TextInputLayout) bindings[2], (AppCompatTextView) bindings[1]);
        this.inputText.setTag(null);
        this.inputLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.inputLabel.setTag(null);
        root.setTag(com.calvidor.global.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(CouponItemViewModel viewModel) {
        this.inputHandler = viewModel;
        synchronized (this) {
            // Bit 0x04 marks the model itself as replaced; it is part of every mask in
            // executeBindings except the text-watcher one, so a new model refreshes all bound
            // views.
            _dirtyFlags |= 4L;
        }
        // BR id of the bound variable
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = _dirtyFlags;
            _dirtyFlags = 0L;
        }

        CouponItemViewModel viewModel = inputHandler;

        int maxLength = 0;
        boolean inputCountryFocused = false;
        String countryCode = null;
        String countryInputBind = null;
        ObservableField<String> countryInput = null;
        ObservableField<String> phoneInput = null;
        boolean inputPhoneFocused = false;
        String phoneInputBind = null;
        if ((dirtyFlags & 0x0fL) != 0) {

            // Mask 0x0c is bit 0x04 (model) or 0x08 (invalidateAll); max length and country code
            // are plain getters, so only a model change or full invalidation rereads them.
            if ((dirtyFlags & 0x0cL) != 0) {

                    if (viewModel != null) {
                        maxLength = viewModel.getMaxLength();
                        countryCode = viewModel.getCountryCode();
                    }
            }
            if ((dirtyFlags & 0x0dL) != 0) {

                    if (viewModel != null) {
                        phoneInput = viewModel.getPhoneInput();
                    }
                    // Registers the field under local id 0 so its changes reach onFieldChange;
                    // called even with null so a listener on a previous model's field is dropped.
                    updateRegistration(0, phoneInput);


                    if (phoneInput != null) {
                        phoneInputBind = phoneInput.get();
                    }


                // a null text counts as not empty
                boolean phoneInputEmpty = false;
                // Worked cases: "" gives empty true, so the input is not activated and the error
                // is disabled; "12" gives an activated input and an enabled error with text "12";
                // null leaves the input activated but the error disabled.
                if (phoneInputBind != null) {
                    phoneInputEmpty = phoneInputBind.isEmpty();
                    inputCountryFocused = phoneInputBind.length() > 0;
                }
                inputPhoneFocused = !phoneInputEmpty;
            }
            if ((dirtyFlags & 0x0eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryInput
                        countryInput = viewModel.getCountryInput();
                    }
                    updateRegistration(1, countryInput);


                    if (countryInput != null) {
                        // read viewModel.countryInput.get()
                        countryInputBind = countryInput.get();
                    }
            }
        }
        if ((dirtyFlags & 0x0cL) != 0) {
            TextViewBindingAdapter.setMaxLength(this.inputText, maxLength);
            TextViewBindingAdapter.setText(this.inputLabel, countryCode);
        }
        if ((dirtyFlags & 0x0eL) != 0) {

            TextViewBindingAdapter.setText(this.inputText, countryInputBind);
        }
        if ((dirtyFlags & 0x0dL) != 0) {

            TextViewKt.bindErrorText(this.inputText, phoneInput);
            ui.view.ViewExtensionsKt.setActivatedState(this.inputText, inputPhoneFocused);
            this.inputLayout.setError(phoneInputBind);
            this.inputLayout.setErrorEnabled(inputCountryFocused);
        }
        if ((dirtyFlags & 0x08L) != 0) {

            // Installed only on a full invalidation (bit 0x08), which the constructor triggers, so
            // the watcher is attached once rather than on each model change.
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, textWatcher);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (_dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            _dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 is the phone field, 1 the country field;
        // any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeInputHandlerPhoneInput((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeInputHandlerCountryInput((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputHandlerPhoneInput(ObservableField<String> InputHandlerPhoneInput, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                    _dirtyFlags |= 0x01L;
            }
            // Returning true tells the caller the change matters, so a rebind is requested.
            return true;
        }
        return false;
    }
    private boolean onChangeInputHandlerCountryInput(ObservableField<String> InputHandlerCountryInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    _dirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }
    /**
     * Inverse direction of the country binding: when the input's text changes, the text is written
     * into the model's countryInput. That set fires flag 0x02 and a rebind that writes the same
     * text back, which TextViewBindingAdapter.setText skips when the text is unchanged, so the
     * cycle stops there.
     */
    public InverseBindingListener textWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of inputHandler.countryInput.get()
            String countryInputGet = TextViewBindingAdapter.getTextString(inputText);
            CouponItemViewModel inputHandlerObj = inputHandler;
            ObservableField<String> inputHandlerCountryInput = null;
            boolean inputHandlerCountryInputJavaLangObjectNull = false;
            ObservableField<String> inputHandlerCountryInputGet = null;



            // With no model bound the typed text is dropped; the model is read at change time, so
            // a later setViewModel redirects the writes.
            inputHandlerCountryInputJavaLangObjectNull = (inputHandlerObj) != (null);
            if (inputHandlerCountryInputJavaLangObjectNull) {




                inputHandlerCountryInputGet = inputHandlerObj.getCountryInput();

                inputHandlerCountryInput = inputHandlerCountryInputGet;
            }
            if (inputHandlerCountryInput != null) {
                // inputHandlerCountryInput.set(countryInputGet)

                inputHandlerCountryInput.set(countryInputGet);
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): inputHandler.phoneInput
        flag 1 (0x2L): inputHandler.countryInput
        flag 2 (0x4L): inputHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
