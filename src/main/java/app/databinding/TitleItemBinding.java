/*
 * Inflates layout_auto_complete_keyword_item with one title text view and holds a TextItem set
 * through the subclass's setItem.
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

import textitem.TextItem;

public abstract class TitleItemBinding extends ViewDataBinding {

    /**
     * A plain public field; assigning it directly does not update titleText.
     */
    public TextItem item;
    @NonNull
    public final AppCompatTextView titleText;

    public TitleItemBinding(Object bindingComponent, View root
        , AppCompatTextView titleText
    ) {
        // With zero slots, this binding watches no observable inside the TextItem.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
    }

    public abstract void setItem(TextItem item);

    public static TitleItemBinding inflate(LayoutInflater inflater) {
        // With a null parent the view comes back unattached, and its root layout params are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    public static TitleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_auto_complete_keyword_item, root, attachToRoot);
    }

    public static TitleItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
