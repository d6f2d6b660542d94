package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ended.EndedItem;

public abstract class SimpleFieldBinding extends ViewDataBinding {
  public EndedItem model;

  public SimpleFieldBinding(Object _bindingComponent, View _root) {
    // One local observable slot is reserved, and no views are exposed.
    super(_bindingComponent, _root, 1);
  }

  public abstract void setModel(EndedItem model);
}
