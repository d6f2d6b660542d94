/*
 * Abstract binding for layout_toast with one title text view and no model variable, so it has no
 * setter and no observable slot, and titleView is its only exposed view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
   public static final int defaultFlags = 0;
   @NonNull
   public final AppCompatTextView titleView;

   public SingleTextBinding(Object bindingComponent, View root, AppCompatTextView titleView) {
      // Zero observable slots: nothing in this layout is tracked for change.
      super(bindingComponent, root, 0);
      this.titleView = titleView;
   }

    public static SingleTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_toast, root, attachToRoot);
    }

    /**
     * Expects a view inflated from layout_toast.
     */
    public static SingleTextBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
