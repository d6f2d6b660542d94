package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding of the included empty-result layout (layout_empty_result) as some screens name it: the
 * icon/title/subtitle/button row of ButtonBinding3, plus the field the title text is kept in.
 * ActionButtonBinding3 implements it, so the same object serves callers of either name.
 */
public abstract class EmptyResultBinding extends ButtonBinding3 {
    public String hintText;

    protected EmptyResultBinding(Object bindingComponent, View root, AppCompatButton actionButton,
            AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(bindingComponent, root, actionButton, iconView, titleView, subtitleView);
    }

    public static EmptyResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmptyResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_empty_result, root, attachToRoot);
    }

    public static EmptyResultBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
