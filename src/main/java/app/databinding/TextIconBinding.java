/*
 * Abstract binding for layout_notice_message, exposing title, subtitle, detail and badge text
 * views plus an icon, and holding a NoticeItemViewModel for a subclass to apply through
 * setItemModel. Instances come from the static helpers, which defer to DataBindingUtil.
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

import app.notice.message.NoticeItemViewModel;

public abstract class TextIconBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatTextView badgeView;
   @NonNull
   public final AppCompatTextView detailView;
   @NonNull
   public final AppCompatImageView iconView;
   public NoticeItemViewModel itemModel;
   @NonNull
   public final AppCompatTextView subtitleView;
   @NonNull
   public final AppCompatTextView titleView;

   public TextIconBinding(Object bindingComponent, View root, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView detailView, AppCompatImageView iconView, AppCompatTextView badgeView) {
      // Zero observable slots are passed to ViewDataBinding, so no observable field of this layout
      // is tracked.
      super(bindingComponent, root, 0);
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.detailView = detailView;
      this.iconView = iconView;
      this.badgeView = badgeView;
   }

   public abstract void setItemModel(NoticeItemViewModel itemModel);

    public static TextIconBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot true adds the view to root at once; false uses root, if non-null, only for
     * layout params.
     */
    public static TextIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_notice_message, root, attachToRoot);
    }

    public static TextIconBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
