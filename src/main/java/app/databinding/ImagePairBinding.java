/*
 * Declares the abstract data-binding holder for the layout_country_select_list_item layout. It
 * exposes two image views, leftImage and rightImage, and a CountryItemViewModel set through the
 * abstract setViewModel. The caller inflates or binds the layout first and then supplies the
 * model, which the concrete subclass uses to drive both images.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.country.item.CountryItemViewModel;

public abstract class ImagePairBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView leftImage;

  @NonNull
  public final AppCompatImageView rightImage;

  public CountryItemViewModel viewModel;

  public ImagePairBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2) {
    // Reserves one observable listener slot.
    super(obj, view, 1);
    this.leftImage = appCompatImageView;
    this.rightImage = appCompatImageView2;
  }

  public abstract void setViewModel(CountryItemViewModel countryItemViewModel);

    public static ImagePairBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImagePairBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent is used only to build layout params.
        return DataBindingUtil.inflate(inflater, R.layout.layout_country_select_list_item, root, attachToRoot);
    }

    public static ImagePairBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
