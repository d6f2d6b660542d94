/*
 * Declares the abstract data-binding holder for the dialog_simple_alert layout. It keeps non-null
 * references to a close image button, the root constraint layout, title and message text views,
 * and confirm and cancel buttons. Instances come from the static inflate or bind helpers, which go
 * through DataBindingUtil. No variable is declared, so a caller has nothing to set before using
 * the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BottomActionsBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatTextView messageText;

  public BottomActionsBinding(Object obj, View view, AppCompatImageButton appCompatImageButton, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatTextView appCompatTextView2) {
    // The last argument is the number of observables this binding reserves listener slots for, and
    // it is zero here because nothing is watched.
    super(obj, view, 0);
    this.closeButton = appCompatImageButton;
    this.rootLayout = constraintLayout;
    this.titleText = appCompatTextView;
    this.confirmButton = appCompatButton;
    this.cancelButton = appCompatButton2;
    this.messageText = appCompatTextView2;
  }

    public static BottomActionsBinding inflate(LayoutInflater inflater) {
        // A null root with attachToRoot false inflates a detached view, so the caller must add
        // getRoot() to a parent itself.
        return inflate(inflater, null, false);
    }

    public static BottomActionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_simple_alert, root, attachToRoot);
    }

    public static BottomActionsBinding bind(View view) {
        // Returns the binding for a view that was already inflated from this layout, instead of
        // inflating a new one.
        return DataBindingUtil.bind(view);
    }
}
