/*
 * Abstract binding for the layout_message_sent_text layout, with three text views and two
 * variables, a ChatMessage2 and an Integer count, each applied by a subclass setter. The static
 * inflate and bind methods wrap DataBindingUtil for that layout.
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

import chat.message.ChatMessage2;

public abstract class PriceSummaryBinding2 extends ViewDataBinding {

    public ChatMessage2 viewModel;
    /**
     * Boxed, so it stays null until setCount supplies a value.
     */
    public Integer count;
    @NonNull
    public final AppCompatTextView firstLabel;
    @NonNull
    public final AppCompatTextView secondLabel;
    @NonNull
    public final AppCompatTextView thirdLabel;

    public PriceSummaryBinding2(Object bindingComponent, View root, AppCompatTextView mtButton, AppCompatTextView mtButton2,
            AppCompatTextView mtButton3) {
        // Reserves five local observable field slots for the subclass.
        super(bindingComponent, root, 5);
        this.firstLabel = mtButton;
        this.secondLabel = mtButton2;
        this.thirdLabel = mtButton3;
    }

    /**
     * Implemented by the subclass, which applies the count to the views.
     */
    public abstract void setCount(Integer listSeperator);

    public abstract void setViewModel(ChatMessage2 child);

    public static PriceSummaryBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PriceSummaryBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new view is added to root at once.
        return DataBindingUtil.inflate(inflater, R.layout.layout_message_sent_text, root, attachToRoot);
    }

    public static PriceSummaryBinding2 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
