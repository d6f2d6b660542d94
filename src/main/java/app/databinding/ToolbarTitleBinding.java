/*
 * Abstract binding for layout_global_toolbar exposing a Toolbar and three icon views (left, right,
 * close), plus a String title variable set through the abstract setTitle. RelatedRecommendBinding
 * holds one of these as its included loadingView and passes the recommendation title into it.
 * Inflation and binding go through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final Toolbar toolbar;

  public String mTitle;

  public ToolbarTitleBinding(Object _bindingComponent, View _root,
      AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatImageView closeIcon,
      Toolbar toolbar) {
    // Zero tracked observable fields; the title arrives only through setTitle.
    super(_bindingComponent, _root, 0);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.closeIcon = closeIcon;
    this.toolbar = toolbar;
  }

  public abstract void setTitle(String title);

    public static ToolbarTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Both inflate overloads use this layout, which is also the one RelatedRecommendBinding
        // includes at slot 5.
        return DataBindingUtil.inflate(inflater, R.layout.layout_global_toolbar, root, attachToRoot);
    }

    public static ToolbarTitleBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
