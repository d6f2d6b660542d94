/*
 * Abstract data-binding base for a layout with a button, an icon view and two text views, plus
 * public fields for an icon, label and value text and a LoadingIndicatorController state that a
 * concrete subclass receives through the abstract setters. It has no inflate or bind helpers of
 * its own; ExploreBinding holds an instance as headerLayout and ReviewDetailBinding as infoLayout,
 * so any change here affects both screens.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.uistate.LoadingIndicatorController;

public abstract class ButtonBinding3 extends ViewDataBinding {
   @NonNull
   public final AppCompatButton actionButton;
   public Drawable icon;
   @NonNull
   public final AppCompatImageView iconView;
   public String labelText;
   public LoadingIndicatorController state;
   @NonNull
   public final AppCompatTextView subtitleView;
   @NonNull
   public final AppCompatTextView titleView;
   public String value;
   public String valueText;

   public ButtonBinding3(Object bindingComponent, View root, AppCompatButton actionButton, AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView subtitleView) {
      // The 2 is the number of local observable slots ViewDataBinding reserves for this layout's
      // change tracking.
      super(bindingComponent, root, 2);
      this.actionButton = actionButton;
      this.iconView = iconView;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }

   public abstract void setIcon(Drawable icon);

   public abstract void setLabelText(String labelText);

   public abstract void setState(LoadingIndicatorController state);

   public abstract void setTitleText(String titleText);

   public abstract void setValueText(String valueText);
}
