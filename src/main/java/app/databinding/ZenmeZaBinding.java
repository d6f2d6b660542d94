/*
 * Binds the activity_checkout_coupon layout to a ZenmeZaViewModel. The title and total texts, the
 * coupon list, the toolbar and a child binding are stored as final references. The view model
 * arrives through the abstract setViewModel, and the static methods inflate or bind the layout
 * through DataBindingUtil.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.global.presentation.coupon.checkout.viewmodel.ZenmeZaViewModel;

public abstract class ZenmeZaBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @NonNull
    public final RecyclerView couponList;

    @NonNull
    public final ButtonBinding3 includedLayout;

    @NonNull
    public final AppCompatTextView totalText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Null until a view model is set.
     */
    public ZenmeZaViewModel viewModel;

    /**
     * titleText and totalText are both AppCompatTextView and sit apart in the argument list, so
     * swapping them compiles and exchanges the fields.
     */
    public ZenmeZaBinding(Object bindingComponent, View view, AppCompatTextView titleText, RecyclerView couponList, AppCompatTextView totalText, ButtonBinding3 includedLayout, Toolbar toolbar) {

        // Reserves three observable slots in the base class.
        super(bindingComponent, view, 3);
        this.titleText = titleText;
        this.couponList = couponList;
        this.totalText = totalText;
        this.includedLayout = includedLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ZenmeZaViewModel viewModelVar);

    public static ZenmeZaBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent or attachment.
        return inflate(inflater, null, false);
    }

    public static ZenmeZaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_checkout_coupon, root, attachToRoot);
    }

    public static ZenmeZaBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
