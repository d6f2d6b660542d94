/*
 * Abstract data-binding base for a cart product row. It has three image views, five text views, a
 * RecyclerView and an included CardItemBinding header, all bound to a CartItemViewModel through
 * setSellerViewModel, which a generated subclass implements. The static helpers inflate
 * layout_cart_product through DataBindingUtil or bind to views that already exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.ui.CartItemViewModel;

public abstract class FragmentSellerBinding extends ViewDataBinding
{
    /**
     * The three images and the five texts are positional sets; the constructor assigns them in the
     * order they are passed, so callers must keep that order.
     */
    @NonNull
    public final AppCompatImageView imageFirst;
    @NonNull
    public final AppCompatImageView imageSecond;
    @NonNull
    public final AppCompatImageView imageThird;
    /**
     * Included header binding with its own views and dirty state, which the generated subclass has
     * to feed and flush.
     */
    @NonNull
    public final CardItemBinding headerLayout;
    /**
     * Nested list inside the row; its adapter is set elsewhere.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView textFirst;
    @NonNull
    public final AppCompatTextView textSecond;
    @NonNull
    public final AppCompatTextView textThird;
    @NonNull
    public final AppCompatTextView textFourth;
    @NonNull
    public final AppCompatTextView textFifth;
    public CartItemViewModel viewModel;

    public FragmentSellerBinding(final Object component, final View view, final AppCompatImageView imageFirst, final AppCompatImageView imageSecond, final AppCompatImageView imageThird, final CardItemBinding headerLayout, final RecyclerView recyclerView, final AppCompatTextView textFirst, final AppCompatTextView textSecond, final AppCompatTextView textThird, final AppCompatTextView textFourth, final AppCompatTextView textFifth) {
        // Reserves two observable field slots for the generated subclass's registrations.
        super(component, view, 2);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
    }

    /**
     * The generated setter records the model and requests a rebind that fills the texts and
     * images.
     */
    public abstract void setSellerViewModel(final CartItemViewModel p0);

    public static FragmentSellerBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent; the caller places the root.
        return inflate(inflater, null, false);
    }

    public static FragmentSellerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's generic result is cast here, so the binding generated for
        // layout_cart_product must be a FragmentSellerBinding.
        return DataBindingUtil.inflate(inflater, R.layout.layout_cart_product, root, attachToRoot);
    }

    public static FragmentSellerBinding bind(View view) {
        // Returns the binding associated with views from that layout.
        return DataBindingUtil.bind(view);
    }
}
