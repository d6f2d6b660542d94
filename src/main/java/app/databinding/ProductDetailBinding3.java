/*
 * Base binding of activity_product_detail. The generated subclass passes sixteen parts into the
 * constructor: eight nested bindings for included layouts and eight plain views. It also
 * implements setViewModel and getVDim. Each nested binding is its own ViewDataBinding, so the
 * views inside it are reached through the matching include field. The model sits in the public
 * mViewModel field, and no getter is declared for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.presentation.product.detail.viewmodel.ProductDetailViewModel;

/**
 * Binding for the product detail screen: the included header, tabs, info, bottom, summary,
 * delivery, price and seller layouts, the images and the scroll and web views, bound from a
 * ProductDetailViewModel.
 */
public abstract class ProductDetailBinding3 extends ViewDataBinding {
    /**
     * ProductArtistBinding holds its own includedLayout and imageList, so the artist views sit two
     * bindings deep, as in includeHeader.imageList.
     */
    @NonNull
    public final ProductArtistBinding includeHeader;
    @NonNull
    public final ProductDetailBinding8 includeTabs;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Nested binding again; its views belong to LinearContainerBinding, not to this class.
     */
    @NonNull
    public final LinearContainerBinding includeInfo;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ToolbarImagesBinding includeBottom;
    /**
     * The three image views are kept as separate fields with no shared container in this class.
     */
    @NonNull
    public final AppCompatImageView imageView1;
    @NonNull
    public final AppCompatImageView imageView2;
    @NonNull
    public final AppCompatImageView imageView3;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ProductDetailBinding6 includeSummary;
    @NonNull
    public final ProductDetailBinding10 includeDelivery;
    @NonNull
    public final ProductDetailBinding11 includePrice;
    @NonNull
    public final SimpleFieldBinding includeSeller;
    @NonNull
    public final View divider;
    /**
     * The WebView comes straight from the layout; this base class sets nothing on it.
     */
    @NonNull
    public final WebView webView;
    /**
     * Public and not final: the subclass's setViewModel stores the model here, and any holder of
     * the binding can read or overwrite it.
     */
    public ProductDetailViewModel mViewModel;

    public ProductDetailBinding3(Object bindingComponent, View root, ProductArtistBinding includeHeader,
            ProductDetailBinding8 includeTabs, ConstraintLayout rootLayout, LinearContainerBinding includeInfo,
            FrameLayout container, ToolbarImagesBinding includeBottom, AppCompatImageView imageView1,
            AppCompatImageView imageView2, AppCompatImageView imageView3, NestedScrollView scrollView,
            ProductDetailBinding6 includeSummary, ProductDetailBinding10 includeDelivery,
            ProductDetailBinding11 includePrice, SimpleFieldBinding includeSeller, View divider, WebView webView) {
        // 22 observed local fields, ids 0 to 21 of the subclass's onFieldChange.
        super(bindingComponent, root, 22);
        this.includeHeader = includeHeader;
        this.includeTabs = includeTabs;
        this.rootLayout = rootLayout;
        this.includeInfo = includeInfo;
        this.container = container;
        this.includeBottom = includeBottom;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.scrollView = scrollView;
        this.includeSummary = includeSummary;
        this.includeDelivery = includeDelivery;
        this.includePrice = includePrice;
        this.includeSeller = includeSeller;
        this.divider = divider;
        this.webView = webView;
    }

    public abstract void setViewModel(ProductDetailViewModel viewModel);

    /** The dim view the screen closes the option sheet from (mDimOverlay of the implementation). */
    public abstract View getVDim();

    /**
     * Passes a null parent and no attach, so the returned root is detached.
     */
    public static ProductDetailBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductDetailBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_product_detail, root, attachToRoot);
    }

    public static ProductDetailBinding3 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
