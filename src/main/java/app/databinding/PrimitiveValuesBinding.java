/*
 * Declares an abstract binding with nullable Float and Boolean variables and abstract setters, and
 * it has no views and no observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PrimitiveValuesBinding extends ViewDataBinding {

  public Float floatValue;

  public Boolean booleanValue;

  public PrimitiveValuesBinding(Object obj, View view) {
    super(obj, view, 0);
  }

  public abstract void setBooleanValue(Boolean booleanValue);

  public abstract void setFloatValue(Float floatValue);
}
