/*
 * Abstract binding for the activity_contact screen: it exposes the toolbar, a ConstraintLayout
 * content area and title, name, date and price text views, and takes a ContactViewModel through
 * the abstract setViewModel. The constructor only stores the views it is given; applying the view
 * model is left to the concrete subclass. DataBindingUtil is the entry point both for fresh
 * inflation and for binding an existing view.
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

import com.calvidor.global.presentation.user.contact.viewmodel.ContactViewModel;

public abstract class ContactBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView dateView;

  @NonNull
  public final AppCompatTextView priceView;

  @NonNull
  public final Toolbar toolbar;

  public ContactViewModel mViewModel;

  public ContactBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleView, ConstraintLayout contentLayout, AppCompatTextView nameView,
      AppCompatTextView dateView, AppCompatTextView priceView, Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.nameView = nameView;
    this.dateView = dateView;
    this.priceView = priceView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(ContactViewModel viewModel);

  public static final int DEFAULT_ID = 0;

    public static ContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null root with attachToRoot false lets the inflated layout take that parent's layout
     * params without being added to it.
     */
    public static ContactBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_contact, root, attachToRoot);
    }

    public static ContactBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
