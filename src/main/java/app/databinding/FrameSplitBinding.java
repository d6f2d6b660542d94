/*
 * Abstract binding for layout_star exposing a FrameLayout and two LinearLayoutCompat panels, with
 * no bindable variable and no setter, so it only gives typed access to views. Instances come from
 * DataBindingUtil, either by inflation or by bind on an already inflated view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class FrameSplitBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayoutCompat leftPanel;

  @NonNull
  public final LinearLayoutCompat rightPanel;

  public FrameSplitBinding(Object _bindingComponent, View _root,
      FrameLayout frame, LinearLayoutCompat leftPanel, LinearLayoutCompat rightPanel) {
    // No observable fields are tracked, matching the absence of variables in this class.
    super(_bindingComponent, _root, 0);
    this.frame = frame;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
  }

  public static final int DEFAULT_ID = 0;

    public static FrameSplitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FrameSplitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_star, root, attachToRoot);
    }

    public static FrameSplitBinding bind(View view) {
        // The view passed in must come from layout_star.
        return DataBindingUtil.bind(view);
    }
}
