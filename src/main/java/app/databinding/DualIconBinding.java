/*
 * Abstract base for the sent-image message layout binding, exposing two image views, two text
 * views, a MessageItemViewModel status and an Integer count. The concrete subclass implements
 * setCount and setStatus. inflate and bind obtain the binding for layout_message_sent_image
 * through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import fl.MessageItemViewModel;

public abstract class DualIconBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;
    public MessageItemViewModel status;
    /**
     * Boxed Integer, so it is null until setCount stores a value.
     */
    public Integer count;

    public DualIconBinding(Object bindingComponent, View root, final AppCompatImageView leftIcon,
            final AppCompatImageView rightIcon, final AppCompatTextView titleText, final AppCompatTextView subtitleText) {
        // Reserves five observable slots for the subclass's registrations.
        super(bindingComponent, root, 5);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setCount(Integer count);

    public abstract void setStatus(MessageItemViewModel status);

    public static DualIconBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached root whose layout params are
        // not resolved against any parent.
        return inflate(inflater, null, false);
    }

    public static DualIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The binding type is inferred from the return, so a layout whose generated binding is not
        // a DualIconBinding fails at the cast.
        return DataBindingUtil.inflate(inflater, R.layout.layout_message_sent_image, root, attachToRoot);
    }

    public static DualIconBinding bind(View view) {
        // Gives the binding already attached to, or newly created for, a view inflated from this
        // layout.
        return DataBindingUtil.bind(view);
    }
}
