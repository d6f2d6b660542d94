/*
 * Binds a dropdown-style input row to a DropDownItemViewModel: a title, an edit field with a down
 * arrow, and a TextInputLayout error. Setters and observable-field callbacks only OR bits into
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. Bit 0x1 is the text field, 0x2 the
 * error-message field, 0x4 a new view model and 0x8 a full rebind, so masks 0xc, 0xd and 0xe
 * select the editable, text and error groups. One ClickAction, reused across rebinds, carries the
 * current model to the field's click handler.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvidor.global.R;

import app.dropdown.DropDownItemViewModel;
import addressevent.AddressFieldEvents;
import app.ui.ViewClickExtensions;
import ui.view.ViewExtensionsKt;
import app.ui.ext.TextViewKt;
import kotlin.jvm.functions.Function0;

public final class InputFieldBinding extends InputBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8 so the
     * first pass binds all groups.
     */
    public long dirtyFlags = -1L;
    /**
     * Created on the first bind with a model and then reused, with only its value repointed, so
     * the same instance is handed to the view on each rebind.
     */
    public ClickAction clickAction;

    public InputFieldBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a 4-slot array from the inflated layout, indexed as the private
        // constructor reads it: root, title, layout, edit text.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private InputFieldBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (TextInputEditText) views[3], (TextInputLayout) views[2],
                (AppCompatTextView) views[1]);
        // Clearing the tags drops the binding markers mapBindings used to find these views; the
        // root then holds this binding under R.id.dataBinding so it can be looked up from the
        // view.
        this.editText.setTag(null);
        this.inputLayout.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Schedules the first full bind; the views show no model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs: 0x8 alone falls inside the 0xc, 0xd and 0xe masks, so it
            // rebinds every group.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 is the text field, 1
        // the error field; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelErrorMessage((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        // ObservableField.set notifies with property id 0, so only whole-value changes mark bit
        // 0x1; returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorMessage(ObservableField<String> ViewModelErrorMessage, int fieldId) {
        // Same as the text handler but marks 0x2, which only the 0xe error group reads.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(DropDownItemViewModel viewModel) {
        // The field is written before the bit so the next executeBindings sees the new model; 0x4
        // lies in all three group masks, so every group is refreshed.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving mid-bind sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float titleAlpha = 0f;
        DropDownItemViewModel viewModel = this.viewModel;
        boolean viewModelEditable;
        int arrowColor;
        int titleColor;
        String viewModelTextValue;
        boolean errorEnabled;
        boolean errorActivated;
        String errorMessageValue;
        ClickAction viewModelClickAction;
        ObservableField<String> viewModelErrorMessage;
        String viewModelLabel;

        if ((dirtyFlags & 0xfL) != 0) {
            // Label, editable state and click action depend only on which model is set, so they
            // are recomputed on 0x4 or 0x8, not when the text or error field alone changes.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelClickAction = this.clickAction;
                    if (viewModelClickAction == null) {
                        viewModelClickAction = new InputFieldBinding.ClickAction();
                        this.clickAction = viewModelClickAction;
                    }
                    viewModelClickAction.value = viewModel;
                    //read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                    //read viewModel.editable
                    viewModelEditable = viewModel.getEditable();
                } else {
                    // With no model the field counts as not editable, which selects the dimmed
                    // title alpha and arrow colour below.
                    viewModelEditable = false;
                    viewModelClickAction = null;
                    viewModelLabel = null;
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelEditable) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }
                // Example: an editable model gives alpha 1, arrow gray_333 and title gray_666; a
                // non-editable one gives alpha 0.3, arrow gray_333_a30 and title gray_333.
                titleAlpha = (viewModelEditable) ? 1f : 0.3f;
                arrowColor = viewModelEditable
                        ? ViewDataBinding.getColorFromResource(editText, R.color.gray_333)
                        : ViewDataBinding.getColorFromResource(editText, R.color.gray_333_a30);
                titleColor = ViewDataBinding.getColorFromResource(titleText,
                        viewModelEditable ? R.color.gray_666 : R.color.gray_333);
            } else {
                titleAlpha = 0f;
                arrowColor = 0;
                titleColor = 0;
                viewModelEditable = false;
                viewModelClickAction = null;
                viewModelLabel = null;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelText;
                if (viewModel != null) {
                    //read viewModel.text
                    viewModelText = viewModel.getValue();
                } else {
                    viewModelText = null;
                }
                // Registers the text field under local id 0 so its later changes come back through
                // onFieldChange; with a null field nothing is observed at that id.
                updateRegistration(0, viewModelText);
                if (viewModelText != null) {
                    viewModelTextValue = viewModelText.get();
                } else {
                    viewModelTextValue = null;
                }
            } else {
                viewModelTextValue = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    //read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                } else {
                    viewModelErrorMessage = null;
                }
                errorEnabled = true;
                // Registers the error field under local id 1, the id onFieldChange maps to the 0x2
                // bit.
                updateRegistration(1, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    errorMessageValue = viewModelErrorMessage.get();
                } else {
                    errorMessageValue = null;
                }
                boolean errorEmpty;
                int errorLength;
                // Traced: "Required" gives activated true and enabled true; "" gives activated
                // false and, with length 0, enabled false; null gives errorEmpty false, so
                // activated true, but length 0, so enabled false.
                if (errorMessageValue != null) {
                    errorEmpty = errorMessageValue.isEmpty();
                    errorLength = errorMessageValue.length();
                } else {
                    errorEmpty = false;
                    errorLength = 0;
                }
                errorActivated = !errorEmpty;
                if (errorLength <= 0) {
                    errorEnabled = false;
                }
            } else {
                errorActivated = false;
                errorMessageValue = null;
                errorEnabled = false;
                viewModelErrorMessage = null;
            }
        } else {
            viewModelLabel = null;
            viewModelErrorMessage = null;
            arrowColor = 0;
            titleColor = 0;
            viewModelEditable = false;
            viewModelTextValue = null;
            errorActivated = false;
            errorMessageValue = null;
            errorEnabled = false;
            viewModelClickAction = null;
        }
        // The editable group writes enabled state, the end arrow tinted with arrowColor at size
        // 24, the click action, the label, and the title colour and alpha in one pass.
        if ((dirtyFlags & 0xcL) != 0) {
            this.editText.setEnabled(viewModelEditable);
            TextViewKt.setEndDrawable(editText,
                    AppCompatResources.getDrawable(editText.getContext(), R.drawable.ic_arrow_fill_down_p5), 24,
                    arrowColor);
            ViewClickExtensions.setClickAction(this.editText, viewModelClickAction);
            TextViewBindingAdapter.setText(this.titleText, viewModelLabel);
            this.titleText.setTextColor(titleColor);
            if (ViewDataBinding.SDK_INT >= 11) {
                this.titleText.setAlpha(titleAlpha);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.editText, viewModelTextValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The error group hands the observable itself to bindErrorText, then sets the
            // activated state, the layout's error text and whether its error area is enabled, all
            // from the values traced above.
            TextViewKt.bindErrorText(this.editText, viewModelErrorMessage);
            ViewExtensionsKt.setActivatedState(editText, errorActivated);
            this.inputLayout.setError(errorMessageValue);
            this.inputLayout.setErrorEnabled(errorEnabled);
        }
    }

    /**
     * Sends FieldClickEvent with the model's selectable list (the dropdown's options). value is set
     * before the action reaches any view.
     */
    public static final class ClickAction implements Function0 {
        public DropDownItemViewModel value;

        @Override
        public final Object invoke() {
            DropDownItemViewModel value = this.value;
            // The selectable list is read when the click happens, not at bind time, so a list
            // changed after binding is what gets sent.
            value.eventNotifier.onChange(new AddressFieldEvents.FieldClickEvent(value.getSelectableList()));
            return null;
        }
    }
}
