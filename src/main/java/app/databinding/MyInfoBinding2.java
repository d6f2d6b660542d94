package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.presentation.main.content.myinfo.viewmodel.MyInfoViewModel;

/**
 * Base binding exposing a logout button.
 */
public abstract class MyInfoBinding2 extends ViewDataBinding {

  @NonNull
  public final AppCompatButton logoutButton;

  public MyInfoViewModel viewModel;

  public MyInfoBinding2(Object obj, View view, AppCompatButton appCompatButton) {
    // Reserves one observable-listener slot.
    super(obj, view, 1);
    this.logoutButton = appCompatButton;
  }

  public abstract void setViewModel(MyInfoViewModel myInfoViewModel);
}
