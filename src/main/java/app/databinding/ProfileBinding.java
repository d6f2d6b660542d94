/*
 * Declares the abstract data-binding holder for the activity_profile layout. It exposes name and
 * intro text views, a content ConstraintLayout, a toolbar and two included-layout bindings,
 * profileHeader and profileStats. A ProfileViewModel is given through the abstract setViewModel
 * once the binding is inflated or bound. Two observable listener slots are reserved.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.presentation.user.profile.viewmodel.ProfileViewModel;

public abstract class ProfileBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * These are bindings of included layouts, so their views are reached through their own fields.
   */
  @NonNull
  public final ButtonBinding3 profileHeader;

  @NonNull
  public final ProfileBinding3 profileStats;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView introText;

  @NonNull
  public final Toolbar toolbar;

  public ProfileViewModel viewModel;

  public ProfileBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ButtonBinding3 header, ProfileBinding3 stats, ConstraintLayout constraintLayout, Toolbar toolbar) {
    // The constructor parameters come in a different order from the field declarations, with the
    // two text views first, so a subclass calling it must follow the parameter order.
    super(obj, view, 2);
    this.nameText = appCompatTextView;
    this.introText = appCompatTextView2;
    this.profileHeader = header;
    this.profileStats = stats;
    this.contentLayout = constraintLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(ProfileViewModel profileViewModel);

    public static ProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates activity_profile, and the result can be used as the content of an activity.
        return DataBindingUtil.inflate(inflater, R.layout.activity_profile, root, attachToRoot);
    }

    public static ProfileBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
