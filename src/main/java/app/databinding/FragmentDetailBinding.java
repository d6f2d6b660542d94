/*
 * Abstract data-binding base for an order detail product block: one image, title and subtitle
 * texts, a RecyclerView and eight label text views, bound to an OrderDetailProductItemViewModel. A
 * generated subclass implements setDetailViewModel and writes the model's values into these views.
 * The static helpers inflate layout_order_detail_product or bind to views that already exist, in
 * both cases through DataBindingUtil.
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

import app.order.detail.OrderDetailProductItemViewModel;

public abstract class FragmentDetailBinding extends ViewDataBinding
{
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    /**
     * Nested list inside the product block; its adapter and items are set outside this class.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The eight labels are kept as separate final fields, filled in constructor order from
     * labelFirst to labelEighth; a subclass passes them positionally, so swapping two arguments
     * silently swaps which text view each field names.
     */
    @NonNull
    public final AppCompatTextView labelFirst;
    @NonNull
    public final AppCompatTextView labelSecond;
    @NonNull
    public final AppCompatTextView labelThird;
    @NonNull
    public final AppCompatTextView labelFourth;
    @NonNull
    public final AppCompatTextView labelFifth;
    @NonNull
    public final AppCompatTextView labelSixth;
    @NonNull
    public final AppCompatTextView labelSeventh;
    @NonNull
    public final AppCompatTextView labelEighth;
    public OrderDetailProductItemViewModel viewModel;

    public FragmentDetailBinding(final Object component, final View view, final AppCompatImageView imageView, final AppCompatTextView titleText, final AppCompatTextView subtitleText, final RecyclerView recyclerView, final AppCompatTextView labelFirst, final AppCompatTextView labelSecond, final AppCompatTextView labelThird, final AppCompatTextView labelFourth, final AppCompatTextView labelFifth, final AppCompatTextView labelSixth, final AppCompatTextView labelSeventh, final AppCompatTextView labelEighth) {
        // Reserves one observable field slot, for one registration that the generated subclass
        // tracks.
        super(component, view, 1);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.labelSixth = labelSixth;
        this.labelSeventh = labelSeventh;
        this.labelEighth = labelEighth;
    }

    /**
     * The setter in the generated subclass stores the model and triggers the rebind; the viewModel
     * field below holds what was last set.
     */
    public abstract void setDetailViewModel(final OrderDetailProductItemViewModel p0);

    public static FragmentDetailBinding inflate(LayoutInflater inflater) {
        // Convenience form with no parent view; the returned root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static FragmentDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's generic result is cast to FragmentDetailBinding, so the binding
        // generated for layout_order_detail_product must be a subclass of it or the call throws a
        // ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.layout_order_detail_product, root, attachToRoot);
    }

    public static FragmentDetailBinding bind(View view) {
        // Returns the binding for a view inflated from that layout.
        return DataBindingUtil.bind(view);
    }
}
