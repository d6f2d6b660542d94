/*
 * Abstract binding for the activity_address layout that holds its Toolbar and a view model, and
 * leaves the view model setter to a subclass. The static inflate and bind helpers go through
 * DataBindingUtil, which creates or looks up the concrete binding for the layout and returns it as
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.presentation.address.viewmodel.AddressViewModel;

public abstract class AddressBinding extends ViewDataBinding {
  public static final int ROOT_FLAG;
  public AddressViewModel viewModel;
  @NonNull
  public final Toolbar toolbar;

  static {
    ROOT_FLAG = 0;
  }

  public AddressBinding(Object _bindingComponent, View _root, Toolbar toolbar) {
    // The 1 reserves a single local field slot for observable tracking.
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
  }
  public abstract void setViewModel(AddressViewModel ViewModel);

    public static AddressBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout is inflated detached, so the caller must add the root view to
        // a hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static AddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_address, root, attachToRoot);
    }

    public static AddressBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
