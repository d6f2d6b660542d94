/*
 * Abstract binding with no view references and no observable slots; it only carries a Refreshable
 * that a subclass receives through setViewState.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.callback.Refreshable;

public abstract class EmptyBinding extends ViewDataBinding {
   public Refreshable viewState;

   public EmptyBinding(Object bindingComponent, View root) {
      super(bindingComponent, root, 0);
   }

   public abstract void setViewState(Refreshable viewState);
}
