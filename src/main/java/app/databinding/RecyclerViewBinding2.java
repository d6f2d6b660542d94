/*
 * Abstract binding for the single-select bottom sheet: a title, a divider and a RecyclerView,
 * driven by a SingleSelectViewModel that a subclass applies in setViewModel. The static inflate
 * and bind methods wrap DataBindingUtil for bottom_sheet_single_select.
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
import androidx.recyclerview.widget.RecyclerView;

import singleselect.SingleSelectViewModel;

public abstract class RecyclerViewBinding2 extends ViewDataBinding {

    public static final int variantIndex = 0;
    public SingleSelectViewModel viewModel;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView title;

    /**
     * The parameter named listView is the divider, held as a plain View.
     */
    public RecyclerViewBinding2(Object bindingComponent, View root, RecyclerView dataBindingComponent, View listView,
            AppCompatTextView str) {
        // Reserves one local observable field slot for the subclass.
        super(bindingComponent, root, 1);
        this.list = dataBindingComponent;
        this.divider = listView;
        this.title = str;
    }

    public abstract void setViewModel(SingleSelectViewModel search);

    public static RecyclerViewBinding2 inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller places the view.
        return inflate(inflater, null, false);
    }

    public static RecyclerViewBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the sheet content is added to root at once.
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_single_select, root, attachToRoot);
    }

    public static RecyclerViewBinding2 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
