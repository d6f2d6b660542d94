/*
 * Declares the abstract data-binding holder for the activity_media layout. It exposes a
 * LinearLayoutCompat container and a RecyclerView of media items, and takes a MediaViewModel
 * through the abstract setViewModel. Three observable listener slots are reserved. A caller
 * inflates the layout, adds the root to its window or parent, and then sets the model.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.global.common.imagepicker.presentation.media.viewmodel.MediaViewModel;

public abstract class MediaPickerBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final LinearLayoutCompat mediaContainer;

  @NonNull
  public final RecyclerView mediaList;

  public MediaViewModel viewModel;

  public MediaPickerBinding(Object obj, View view, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView) {
    // The three slots are where the concrete subclass registers observables it reads from the
    // model.
    super(obj, view, 3);
    this.mediaContainer = linearLayoutCompat;
    this.mediaList = recyclerView;
  }

  public abstract void setViewModel(MediaViewModel mediaViewModel);

    public static MediaPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MediaPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates activity_media, and bind covers the case where the view already exists.
        return DataBindingUtil.inflate(inflater, R.layout.activity_media, root, attachToRoot);
    }

    public static MediaPickerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
