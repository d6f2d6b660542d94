/*
 * Abstract data-binding base for a bottom sheet listing coupons. It has a title, a count text, a
 * divider view and a RecyclerView inside a LinearLayoutCompat container, with a
 * CouponItemViewModel slot set by a generated subclass through setReviewViewModel. The static
 * helpers inflate bottom_sheet_coupon through DataBindingUtil or bind to views that already exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.coupon.list.CouponItemViewModel;

public abstract class FragmentReviewBinding extends ViewDataBinding
{
    public static final int STABILITY;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView countText;
    /**
     * A plain View rather than a text or layout type; it only needs visibility and layout.
     */
    @NonNull
    public final View divider;
    public CouponItemViewModel viewModel;

    static {
        STABILITY = 0;
    }

    public FragmentReviewBinding(final Object component, final View view, final AppCompatTextView titleText, final LinearLayoutCompat container, final RecyclerView recyclerView, final AppCompatTextView countText, final View divider) {
        // Reserves one observable field slot for the generated subclass.
        super(component, view, 1);
        this.titleText = titleText;
        this.container = container;
        this.recyclerView = recyclerView;
        this.countText = countText;
        this.divider = divider;
    }

    /**
     * The generated subclass stores the model in viewModel and requests a rebind.
     */
    public abstract void setReviewViewModel(final CouponItemViewModel p0);

    public static FragmentReviewBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the sheet's root view comes back detached.
        return inflate(inflater, null, false);
    }

    public static FragmentReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast to FragmentReviewBinding, so the binding generated for
        // bottom_sheet_coupon must extend this class; any other binding type fails at the cast.
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_coupon, root, attachToRoot);
    }

    public static FragmentReviewBinding bind(View view) {
        // Gives back the binding of views that were inflated from that layout.
        return DataBindingUtil.bind(view);
    }
}
