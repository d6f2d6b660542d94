/*
 * Binding base for the phone-number input in layout_address_input_phone_number, exposing a
 * TextInputEditText, a TextInputLayout and a label, tied to a CouponItemViewModel through the
 * abstract setViewModel; the concrete subclass tracks two observable local fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import couponitem.CouponItemViewModel;

public abstract class TextInputFormBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText inputText;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final AppCompatTextView inputLabel;

    /**
     * Held under the name inputHandler but set through setViewModel; null until assigned.
     */
    public CouponItemViewModel inputHandler;

    public TextInputFormBinding(
            Object _bindingComponent,
            View _root,
            TextInputEditText inputText,
            TextInputLayout inputLayout,
            AppCompatTextView inputLabel
    ) {
        // Two observable local fields are tracked by the concrete subclass.
        super(_bindingComponent, _root, 2);
        this.inputText = inputText;
        this.inputLayout = inputLayout;
        this.inputLabel = inputLabel;
    }

    public abstract void setViewModel(
            CouponItemViewModel inputHandler
    );

    public static TextInputFormBinding inflate(LayoutInflater inflater) {
        // No parent and no attachment; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    public static TextInputFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_address_input_phone_number, root, attachToRoot);
    }

    public static TextInputFormBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
