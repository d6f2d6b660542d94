/*
 * Abstract binding for the recent-keyword item layout, holding its image and label views and an
 * ImageTextItem model that the implementation returned by DataBindingUtil applies in setModel.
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

import app.search.keyword.ImageTextItem;

public abstract class ImageTextBinding3 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView label;

  public ImageTextItem model;

  public ImageTextBinding3(Object _bindingComponent, View _root,
      AppCompatImageView image, AppCompatTextView label) {
    // 0 local observable fields: the model is read only when set, not watched for changes.
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.label = label;
  }

  public abstract void setModel(ImageTextItem model);

    public static ImageTextBinding3 inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching it, so layout params from a container
        // are not applied.
        return inflate(inflater, null, false);
    }

    public static ImageTextBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the binding implementation registered for this layout; the cast
        // to this type relies on that layout id.
        return DataBindingUtil.inflate(inflater, R.layout.layout_recently_keyword_item, root, attachToRoot);
    }

    public static ImageTextBinding3 bind(View view) {
        // Binds a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
