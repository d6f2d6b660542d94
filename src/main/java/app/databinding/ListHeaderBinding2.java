/*
 * Declares the abstract data-binding holder for the layout_following_artist layout. It exposes a
 * title text, an icon image, a subtitle text and a RecyclerView. A ValtaTixViewModel is given
 * through the abstract setViewModel. The binding reserves no observable slots, so any change in
 * the model reaches the views only through what the concrete subclass does when the model is set.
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
import androidx.recyclerview.widget.RecyclerView;

import app.valtatix.ValtaTixViewModel;

public abstract class ListHeaderBinding2 extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * The list's adapter and layout manager are not set here and must come from elsewhere.
   */
  @NonNull
  public final RecyclerView itemList;

  public ValtaTixViewModel viewModel;

  public ListHeaderBinding2(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView2, RecyclerView recyclerView) {
    // Zero listener slots mean no observable is watched by this binding.
    super(obj, view, 0);
    this.titleText = appCompatTextView;
    this.iconImage = appCompatImageView;
    this.subtitleText = appCompatTextView2;
    this.itemList = recyclerView;
  }

  public abstract void setViewModel(ValtaTixViewModel valtaTixViewModel2);

    public static ListHeaderBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListHeaderBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null root with false returns the detached layout root.
        return DataBindingUtil.inflate(inflater, R.layout.layout_following_artist, root, attachToRoot);
    }

    public static ListHeaderBinding2 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
