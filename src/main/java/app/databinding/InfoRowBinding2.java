/*
 * Abstract binding for the message-list item layout, exposing its icon and four text views and
 * holding a ChatRoomItem model. The layout is inflated or bound through DataBindingUtil, and the
 * implementation does the work of setModel.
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

import app.chat.roomitem.ChatRoomItem;

public abstract class InfoRowBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Set through setModel; the implementation reads it when it executes its bindings.
   */
  public ChatRoomItem model;

  public InfoRowBinding2(Object _bindingComponent, View _root,
      AppCompatImageView icon, AppCompatTextView titleText, AppCompatTextView valueText,
      AppCompatTextView subtitleText, AppCompatTextView footerText) {
    // 2 reserves two observable slots that the implementation can register with updateRegistration
    // to rebind when those values change.
    super(_bindingComponent, _root, 2);
    this.icon = icon;
    this.titleText = titleText;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  /**
   * The implementation stores the model, marks its bindings dirty and requests a rebind.
   */
  public abstract void setModel(ChatRoomItem model);

    public static InfoRowBinding2 inflate(LayoutInflater inflater) {
        // Creates the row without a parent; callers that need the parent's layout params use the
        // three-argument overload.
        return inflate(inflater, null, false);
    }

    public static InfoRowBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The returned object is whatever implementation DataBindingUtil registered for this
        // layout id.
        return DataBindingUtil.inflate(inflater, R.layout.layout_message_list_item, root, attachToRoot);
    }

    public static InfoRowBinding2 bind(View view) {
        // Looks up or creates the binding for a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
