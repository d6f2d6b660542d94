/*
 * Declares the abstract base binding for the permission request layout. It holds the title,
 * subtitle, done and toolbar views plus a view model slot, and leaves setViewModel to the concrete
 * binding. Inflating or binding goes through DataBindingUtil, which builds the binding registered
 * for the layout resource used here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.common.imagepicker.presentation.permission.viewmodel.PermissionRequestViewModel;

public abstract class PermissionRequestFragmentBinding extends ViewDataBinding {

  public static final int layoutVersion = 0;

  public PermissionRequestViewModel viewModel;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView doneView;

  @NonNull
  public final Toolbar toolbar;

  public PermissionRequestFragmentBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, Toolbar toolbar) {
    // Zero local observable fields, so this base registers nothing for change tracking.
    super(obj, view, 0);
    this.titleView = appCompatTextView;
    this.subtitleView = appCompatTextView2;
    this.doneView = appCompatTextView3;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(PermissionRequestViewModel permissionRequestViewModel);

    public static PermissionRequestFragmentBinding inflate(LayoutInflater inflater) {
        // No parent and no attachment, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static PermissionRequestFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_permission_request, root, attachToRoot);
    }

    public static PermissionRequestFragmentBinding bind(View view) {
        // Returns the binding already attached to the view, or creates one for it.
        return DataBindingUtil.bind(view);
    }
}
