package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.uistate.LoadingIndicatorController;

/**
 * Binding of the included empty-result layout (layout_empty_result): an icon, a title, a subtitle
 * and an action button, driven by a LoadingIndicatorController. ActionButtonBinding3 implements it.
 */
public abstract class EmptyResultBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView titleView;

    public Drawable icon;
    public String labelText;
    public String hintText;
    public String valueText;
    public LoadingIndicatorController state;

    protected EmptyResultBinding(Object bindingComponent, View root, AppCompatButton actionButton,
            AppCompatImageView iconView, AppCompatTextView subtitleView, AppCompatTextView titleView) {
        // Two observable slots: state.progressVisible and state.buttonEnabled.
        super(bindingComponent, root, 2);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setTitleText(String titleText);

    public abstract void setIcon(Drawable icon);

    public abstract void setLabelText(String labelText);

    public abstract void setValueText(String valueText);

    public abstract void setState(LoadingIndicatorController state);
}
