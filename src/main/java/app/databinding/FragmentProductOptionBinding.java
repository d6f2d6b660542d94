/*
 * Abstract data-binding base for a product option picker: a scrolling ConstraintLayout with an
 * edit text, four option sections (each a LinearLayoutCompat with a label), two RecyclerViews and
 * an included bottom handler binding. The binding holds two view models: an OptionSharedViewModel
 * and an OptionHandlerViewModel, each with its own abstract setter, so a screen can swap one
 * without replacing the other. Instances come from inflating fragment_option_handler through
 * DataBindingUtil, or from binding to views that already exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.global.presentation.product.option.viewmodel.OptionHandlerViewModel;
import com.calvidor.global.presentation.product.option.viewmodel.OptionSharedViewModel;

public abstract class FragmentProductOptionBinding extends ViewDataBinding
{
    public static final int STABILITY;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatEditText editText;
    /**
     * Child binding for the included bottom layout. It keeps its own dirty state, so a generated
     * subclass has to pass model data to it and flush it.
     */
    @NonNull
    public final OptionHandlerBinding bottomLayout;
    /**
     * Scroll container for the option sections; the sections and lists live inside it.
     */
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * The four section containers and the four labels are parallel sets, in first-to-fourth order.
     */
    @NonNull
    public final LinearLayoutCompat layoutFirst;
    @NonNull
    public final LinearLayoutCompat layoutSecond;
    @NonNull
    public final LinearLayoutCompat layoutThird;
    @NonNull
    public final LinearLayoutCompat layoutFourth;
    /**
     * Two separate lists; which options each one shows is decided by the generated subclass and
     * its adapters.
     */
    @NonNull
    public final RecyclerView recyclerFirst;
    @NonNull
    public final RecyclerView recyclerSecond;
    @NonNull
    public final AppCompatTextView labelFirst;
    @NonNull
    public final AppCompatTextView labelSecond;
    @NonNull
    public final AppCompatTextView labelThird;
    @NonNull
    public final AppCompatTextView labelFourth;
    public OptionSharedViewModel sharedViewModel;
    public OptionHandlerViewModel handlerViewModel;

    static {
        STABILITY = 0;
    }

    public FragmentProductOptionBinding(final Object component, final View view, final ConstraintLayout rootLayout, final AppCompatEditText editText, final OptionHandlerBinding bottomLayout, final NestedScrollView scrollView, final LinearLayoutCompat layoutFirst, final LinearLayoutCompat layoutSecond, final LinearLayoutCompat layoutThird, final LinearLayoutCompat layoutFourth, final RecyclerView recyclerFirst, final RecyclerView recyclerSecond, final AppCompatTextView labelFirst, final AppCompatTextView labelSecond, final AppCompatTextView labelThird, final AppCompatTextView labelFourth) {
        // Reserves ten observable field slots, the largest count among these base classes, because
        // the generated subclass watches many observables across the two view models.
        super(component, view, 10);
        this.rootLayout = rootLayout;
        this.editText = editText;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
    }

    /**
     * Setting the shared model and setting the handler model are independent; a binding with only
     * one of them set binds the other as null.
     */
    public abstract void setSharedViewModel(final OptionSharedViewModel p0);

    public abstract void setHandlerViewModel(final OptionHandlerViewModel p0);

    public static FragmentProductOptionBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent; the caller attaches the returned root view.
        return inflate(inflater, null, false);
    }

    public static FragmentProductOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The inflated binding is cast to this class, so the class generated for
        // fragment_option_handler must extend FragmentProductOptionBinding.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_option_handler, root, attachToRoot);
    }

    public static FragmentProductOptionBinding bind(View view) {
        // Works only on a view tree produced from that layout.
        return DataBindingUtil.bind(view);
    }
}
