/*
 * Binding base for layout_photo_review exposing only its RecyclerView; it has no variables and no
 * tracked fields, so the concrete subclass just maps the view, and creation goes through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {

    /**
     * Adapter and layout manager are not configured by this binding.
     */
    @NonNull
    public final RecyclerView recycler;

    public RecyclerBinding2(
            Object _bindingComponent,
            View _root,
            RecyclerView recycler
    ) {
        super(_bindingComponent, _root, 0);
        this.recycler = recycler;
    }

    public static RecyclerBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout id fixes which concrete subclass is returned and so what the cast to
        // RecyclerBinding2 expects.
        return DataBindingUtil.inflate(inflater, R.layout.layout_photo_review, root, attachToRoot);
    }

    public static RecyclerBinding2 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
