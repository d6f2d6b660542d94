/*
 * Declares the abstract data-binding holder for the layout_my_info_for_guest layout. It exposes
 * only a logout button and a MyInfoViewModel slot that is filled through the abstract
 * setViewModel. One observable slot is reserved. Instances come from the inflate or bind helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.presentation.main.content.myinfo.viewmodel.MyInfoViewModel;

public abstract class MyInfoBinding2 extends ViewDataBinding {

  @NonNull
  public final AppCompatButton logoutButton;

  public MyInfoViewModel viewModel;

  public MyInfoBinding2(Object obj, View view, AppCompatButton appCompatButton) {
    // One listener slot is reserved for an observable the subclass reads.
    super(obj, view, 1);
    this.logoutButton = appCompatButton;
  }

  public abstract void setViewModel(MyInfoViewModel myInfoViewModel);

    public static MyInfoBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MyInfoBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The return type narrows the generic DataBindingUtil result to this class.
        return DataBindingUtil.inflate(inflater, R.layout.layout_my_info_for_guest, root, attachToRoot);
    }

    public static MyInfoBinding2 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
