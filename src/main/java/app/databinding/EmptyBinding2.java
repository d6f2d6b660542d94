/*
 * Inflates layout_explore_category_list_header as a binding with no variables and no exposed child
 * views, so it only gives callers the inflated root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding2 extends ViewDataBinding {

    public EmptyBinding2(Object bindingComponent, View root
    ) {
        // Zero observable slots means no fields are tracked for changes.
        super(bindingComponent, root, 0);
    }

    public static EmptyBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EmptyBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the header is added to root at once; with false the caller must
        // add getRoot() itself.
        return DataBindingUtil.inflate(inflater, R.layout.layout_explore_category_list_header, root, attachToRoot);
    }

    public static EmptyBinding2 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
