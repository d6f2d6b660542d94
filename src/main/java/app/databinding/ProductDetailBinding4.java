/*
 * Binds the product detail screen's views and included layouts to a ProductDetailViewModel.
 * Observable flags and fields on the view model, on its uiState and on the current ProductDetail
 * decide section visibility, the favorite icon, the bottom action button, the option row, the dim
 * overlay and two loading indicators. Each registered observable owns one bit in mDirtyFlags: a
 * change sets that bit through onFieldChange, and executeBindings later snapshots the bits,
 * recomputes only the values whose masks match, and pushes them into views and child bindings.
 * setViewModel and invalidateAll set the shared bits 0x400000 and 0x800000, which are part of most
 * masks, so either forces a broad pass. Four small Function0 listeners are cached in fields and
 * re-pointed at the current view model or product on each pass, and they turn clicks into
 * view-model events.
 */
package app.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.coupon.list.CouponItemViewModel;
import app.ended.EndedItem;
import app.productdetail.ProductDetailObservableState;
import app.reviewhistory.model.ProductAction;
import app.reviewhistory.model.ProductPageState;
import app.ui.ViewClickExtensions;
import app.ui.ext.DataBindingKt;
import ui.view.ViewExtensionsKt;
import com.calvidor.global.presentation.product.detail.viewmodel.ProductDetailViewModel;
import product.detail.ProductDetail;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.jvm.functions.Function0;

/**
 * Extends ProductDetailBinding3, which receives the included bindings and shared views through the
 * private constructor's super call. This class adds the views and the two loading includes that it
 * alone binds, along with all of the dirty-flag bookkeeping.
 */
public final class ProductDetailBinding4 extends ProductDetailBinding3  {

    /**
     * Include table keyed by parent slot: index 0 is the root view, index 1 is the view later
     * stored as mBottomBar, and index 2 is the ConstraintLayout at bindings[2]. Each entry pairs
     * an include's layout name with the slot where mapBindings stores its child binding and with
     * the layout resource to inflate.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views that have ids but no binding expressions, mapped to slots 24 to 27 so that mapBindings
     * can find them by id instead of by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final LinearLayoutCompat mBottomBar;
    /**
     * Bottom action button. Its background, enabled state and text colour follow
     * productDetail.isGiftable(), its text is getButtonLabel(), and a click runs
     * BackClickListener.
     */
    @NonNull
    public final AppCompatTextView mActionButton;
    /**
     * Returned by getVDim. It is visible only while the option panel flag is true and
     * optionExpanded is false.
     */
    @NonNull
    public final View mDimOverlay;
    /**
     * Clickable option row. Clicks run RetryClickListener, which toggles uiState.optionExpanded.
     */
    @NonNull
    public final LinearLayoutCompat mOptionLayout;
    /**
     * Shows uiState.subtitle, which RetryClickListener rewrites to the collapse label or the
     * view-more label on each click.
     */
    @NonNull
    public final AppCompatTextView mOptionText;
    /**
     * Visible exactly when the current coupon section's hasCoupons field is true.
     */
    @NonNull
    public final View mProgressOverlay;
    // variables
    public RetryClickListener mRetryClickListener;
    /**
     * The listener fields start null, are created lazily in executeBindings and then kept. The
     * same instance stays attached to its view while its target field is swapped on later passes.
     */
    public LikeClickListener mLikeClickListener;
    public FavoriteClickListener mFavoriteClickListener;
    public BackClickListener mBackClickListener;
    // include
    public final PrimitiveValuesBinding mLayoutLoading;
    // include
    public final PrimitiveValuesBinding mLayoutLoadingTop;

    // bit set of the bindings that still have to be executed
    public long mDirtyFlags = -1L;

    static {
        // 28 is the total number of binding slots, the same count that the public constructor
        // passes to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(28);
        // The root's three includes land in slots 21, 22 and 23.
        INCLUDES.setIncludes(0, new String[]{"layout_global_toolbar_gradient", "layout_coupon_floating", "layout_loading"}, new int[]{21, 22, 23}, new int[]{com.calvidor.global.R.layout.layout_global_toolbar_gradient,
                com.calvidor.global.R.layout.layout_coupon_floating, com.calvidor.global.R.layout.layout_loading});
        // Includes under the slot-1 parent fill slots 14 to 16 and 18 to 20. Slot 17 is skipped
        // here because the include under slot 2 takes it.
        INCLUDES.setIncludes(1, new String[]{"layout_product_detail_image_pager", "layout_time_sale_banner", "layout_product_detail_atf", "layout_product_detail_review", "layout_product_detail_artist_other_product", "layout_product_detail_category_product"}, new int[]{14, 15, 16, 18, 19, 20}, new int[]{com.calvidor.global.R.layout.layout_product_detail_image_pager,
                com.calvidor.global.R.layout.layout_time_sale_banner, com.calvidor.global.R.layout.layout_product_detail_atf, com.calvidor.global.R.layout.layout_product_detail_review, com.calvidor.global.R.layout.layout_product_detail_artist_other_product, com.calvidor.global.R.layout.layout_product_detail_category_product
        });
        // The loading layout under slot 2 becomes the child binding stored as mLayoutLoading.
        INCLUDES.setIncludes(2, new String[]{"layout_loading"}, new int[]{17}, new int[]{com.calvidor.global.R.layout.layout_loading});
        // Slots 24 and 25 become the scroll view and the WebView passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calvidor.global.R.id.nsv_product_detail, 24);
        sViewsWithIds.put(com.calvidor.global.R.id.webview_product, 25);
        sViewsWithIds.put(com.calvidor.global.R.id.favorite, 26);
        sViewsWithIds.put(com.calvidor.global.R.id.message, 27);
    }

    /**
     * mapBindings walks the root's view tree once and fills a 28-slot array with tagged views,
     * id-only views and child bindings of the included layouts, then hands the array to the
     * private constructor.
     */
    public ProductDetailBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, INCLUDES, sViewsWithIds));
    }
    /**
     * Casts each slot to the type it is expected to hold. The slot numbers must agree with
     * INCLUDES, sViewsWithIds and the layout, or a cast fails with ClassCastException when the
     * view is created.
     */
    private ProductDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ProductArtistBinding) bindings[19]
            , (ProductDetailBinding8) bindings[20]
            , (ConstraintLayout) bindings[9]
            , (LinearContainerBinding) bindings[22]
            , (FrameLayout) bindings[4]
            , (ToolbarImagesBinding) bindings[21]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[11]
            , (NestedScrollView) bindings[24]
            , (ProductDetailBinding6) bindings[16]
            , (ProductDetailBinding10) bindings[14]
            , (ProductDetailBinding11) bindings[18]
            , (SimpleFieldBinding) bindings[15]
            , (View) bindings[13]
            , (WebView) bindings[25]
        );
        // setContainedBinding marks the child as owned by this binding, so rebind requests from
        // the child are routed through this one.
        setContainedBinding(includeHeader);
        setContainedBinding(includeTabs);
        // Clears the tag that mapBindings used to locate this view, so a leftover tag cannot be
        // mistaken for a binding marker later.
        rootLayout.setTag(null);
        setContainedBinding(includeInfo);
        container.setTag(null);
        setContainedBinding(includeBottom);
        imageView1.setTag(null);
        imageView2.setTag(null);
        imageView3.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The top loading include is tied to the slot-23 root include and receives
        // uiState.isLoading.
        this.mLayoutLoadingTop = (PrimitiveValuesBinding) bindings[23];
        setContainedBinding(this.mLayoutLoadingTop);
        this.mBottomBar = (LinearLayoutCompat) bindings[1];
        this.mBottomBar.setTag(null);
        this.mActionButton = (AppCompatTextView) bindings[12];
        this.mActionButton.setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        // The section loading include is tied to slot 17 and receives uiState.sectionLoading plus
        // a fixed indicator size.
        this.mLayoutLoading = (PrimitiveValuesBinding) bindings[17];
        setContainedBinding(this.mLayoutLoading);
        this.mDimOverlay = (View) bindings[3];
        this.mDimOverlay.setTag(null);
        this.mOptionLayout = (LinearLayoutCompat) bindings[5];
        this.mOptionLayout.setTag(null);
        this.mOptionText = (AppCompatTextView) bindings[6];
        this.mOptionText.setTag(null);
        this.mProgressOverlay = (View) bindings[8];
        this.mProgressOverlay.setTag(null);
        setContainedBinding(includeSummary);
        setContainedBinding(includeDelivery);
        setContainedBinding(includePrice);
        setContainedBinding(includeSeller);
        divider.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be
        // looked up again from the view.
        root.setTag(com.calvidor.global.R.id.dataBinding, this);
        // Sets the initial-pass bit, so the first executeBindings evaluates every expression
        // before any observable has changed.
        invalidateAll();
    }

    /**
     * Passes the owner to the superclass and then to each of the ten included bindings, so
     * lifecycle-aware data inside the includes uses the same owner as this screen.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeDelivery.setLifecycleOwner(lifecycleOwner);
        includeSeller.setLifecycleOwner(lifecycleOwner);
        includeSummary.setLifecycleOwner(lifecycleOwner);
        mLayoutLoading.setLifecycleOwner(lifecycleOwner);
        includePrice.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeTabs.setLifecycleOwner(lifecycleOwner);
        includeBottom.setLifecycleOwner(lifecycleOwner);
        includeInfo.setLifecycleOwner(lifecycleOwner);
        mLayoutLoadingTop.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Exposes the dim overlay view under the name the superclass declares.
     */
    @Override
    public final View getVDim() {
        return mDimOverlay;
    }

    /**
     * Replaces the view model and marks bit 0x400000. That bit belongs to most masks in
     * executeBindings, so the next pass re-reads uiState, productDetail, couponSection and
     * timeDeal, and moves every registration to the new objects.
     */
    @Override
    public final void setViewModel(ProductDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        // The lock is needed because onFieldChange handlers also OR bits into mDirtyFlags and may
        // run on another thread.
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        // BR id of the viewModel variable
        notifyPropertyChanged(17);
        // Schedules executeBindings for later instead of binding at once, so several setters in a
        // row collapse into one pass.
        requestRebind();
    }

    /**
     * Works in three stages. First it takes and clears the pending bits. Next it reads each value
     * whose mask matches, registering listeners on the observables it touches; values whose mask
     * does not match keep defaults that are never written to a view. Finally it writes views only
     * under the same masks and flushes the child bindings.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen together under the lock. A change that arrives during the pass
        // sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductDetailViewModel viewModel = mViewModel;
        // rotationTo starts at 0 because only the optionExpanded block assigns it. The rotation is
        // applied only when that block's mask matched.
        float rotationTo = 0.0F;
        boolean dividerVisible;
        boolean couponFloatingVisible;
        EndedItem timeDeal;
        boolean timeDealVisible;
        CouponItemViewModel couponSection;
        Drawable favoriteDrawable;
        FavoriteClickListener favoriteClickListener;
        boolean couponExpanded;
        int favoriteTint;
        boolean optionPanelVisible;
        float rotationFrom;
        boolean purchasable;
        boolean loading;
        String buttonText;
        Drawable actionButtonBackground;
        String optionText;
        ProductDetailObservableState uiState;
        boolean categoryProductVisible;
        boolean artistOtherProductVisible;
        RetryClickListener retryClickListener;
        boolean sectionLoading;
        boolean hasProductDetail;
        BackClickListener backClickListener;
        LikeClickListener likeClickListener;
        boolean reviewVisible;
        int actionButtonTextColor;

        // 0xfac3e7 holds the bits of every observable registered here (0, 1, 2, 5, 6, 7, 8, 9, 14,
        // 15, 17, 19, 20 and 21) plus the two shared bits. If none of them is set, every local
        // takes the defaults in the final else branch.
        if ((0xfac3e7L & dirtyFlags) != 0L) {
            // 0xeac163 is the subset read through uiState: bits 0, 1, 5, 6, 8, 14, 15, 17, 19 and
            // 21 plus the shared bits.
            if ((dirtyFlags & 0xeac163L) != 0L) {
                if (viewModel != null) {
                    // uiState is read as a plain field and is not registered. Only its observable
                    // members are, so a new uiState is picked up only when setViewModel or
                    // invalidateAll sets a shared bit.
                    uiState = viewModel.uiState;
                } else {
                    uiState = null;
                }
                // Each block below follows one pattern. It tests its own bit together with the
                // shared bits, reads the observable, registers it under its local id so that later
                // changes reach onFieldChange, and falls back to false or null when uiState or the
                // observable is null.
                if ((dirtyFlags & 0xc00001L) != 0L) {
                    ObservableBoolean uiStateCouponFloatingVisible;
                    if (uiState != null) {
                        uiStateCouponFloatingVisible = uiState.getCouponFloatingVisible();
                    } else {
                        uiStateCouponFloatingVisible = null;
                    }
                    // updateRegistration drops any listener still held for id 0 before attaching
                    // the new observable. With null, it only drops the old one.
                    updateRegistration(0, uiStateCouponFloatingVisible);
                    if (uiStateCouponFloatingVisible != null) {
                        couponFloatingVisible = uiStateCouponFloatingVisible.get();
                    } else {
                        couponFloatingVisible = false;
                    }
                } else {
                    couponFloatingVisible = false;
                }
                if ((dirtyFlags & 0xc00002L) != 0L) {
                    ObservableBoolean uiStateArtistOtherProductVisible;
                    if (uiState != null) {
                        uiStateArtistOtherProductVisible = uiState.isRefreshing;
                    } else {
                        uiStateArtistOtherProductVisible = null;
                    }
                    updateRegistration(1, uiStateArtistOtherProductVisible);
                    if (uiStateArtistOtherProductVisible != null) {
                        // isRefreshing holds "the artist has no other products".
                        artistOtherProductVisible = !uiStateArtistOtherProductVisible.get();
                    } else {
                        artistOtherProductVisible = false;
                    }
                } else {
                    artistOtherProductVisible = false;
                }
                // subtitle is read as a raw ObservableField and its value is cast to String, so
                // that field must hold a String or null.
                if ((dirtyFlags & 0xc00020L) != 0L) {
                    ObservableField uiStateOptionText;
                    if (uiState != null) {
                        uiStateOptionText = uiState.subtitle;
                    } else {
                        uiStateOptionText = null;
                    }
                    updateRegistration(5, uiStateOptionText);
                    if (uiStateOptionText != null) {
                        optionText = (String) uiStateOptionText.get();
                    } else {
                        optionText = null;
                    }
                } else {
                    optionText = null;
                }
                if ((dirtyFlags & 0xc00040L) != 0L) {
                    ObservableBoolean uiStateSectionLoading;
                    if (uiState != null) {
                        uiStateSectionLoading = uiState.sectionLoading;
                    } else {
                        uiStateSectionLoading = null;
                    }
                    updateRegistration(6, uiStateSectionLoading);
                    if (uiStateSectionLoading != null) {
                        sectionLoading = uiStateSectionLoading.get();
                    } else {
                        sectionLoading = false;
                    }
                } else {
                    sectionLoading = false;
                }
                // The mask 0xc04100 combines bit 8, the panel flag itself, with bit 14, the second
                // registration on optionExpanded. A change in either one recomputes the panel flag
                // and, further down, the dim overlay.
                long optionPanelFlags = dirtyFlags & 0xc04100L;
                if (optionPanelFlags != 0L) {
                    ObservableBoolean uiStateOptionPanelVisible;
                    if (uiState != null) {
                        uiStateOptionPanelVisible = uiState.getEventInfoLoaded();
                    } else {
                        uiStateOptionPanelVisible = null;
                    }
                    updateRegistration(8, uiStateOptionPanelVisible);
                    if (uiStateOptionPanelVisible != null) {
                        optionPanelVisible = uiStateOptionPanelVisible.get();
                    } else {
                        optionPanelVisible = false;
                    }
                    // 0x200000000 is set only when the panel is visible. It gates the
                    // optionCollapsed lookup further down, so optionExpanded is registered under
                    // id 14 only while the panel shows.
                    if (optionPanelFlags != 0L) {
                        if (optionPanelVisible) {
                            dirtyFlags |= 0x200000000L;
                        } else {
                            dirtyFlags |= 0x100000000L;
                        }
                    }
                } else {
                    optionPanelVisible = false;
                }
                if ((dirtyFlags & 0xc08000L) != 0L) {
                    ObservableBoolean uiStateCategoryProductHidden;
                    if (uiState != null) {
                        uiStateCategoryProductHidden = uiState.isExpanded;
                    } else {
                        uiStateCategoryProductHidden = null;
                    }
                    updateRegistration(15, uiStateCategoryProductHidden);
                    // The section is visible when isExpanded is false or absent. For example,
                    // isExpanded true gives false, and the tabs include is hidden.
                    categoryProductVisible = !(uiStateCategoryProductHidden != null ? uiStateCategoryProductHidden.get() : false);
                } else {
                    categoryProductVisible = false;
                }
                if ((dirtyFlags & 0xc20000L) != 0L) {
                    ObservableBoolean uiStateLoading;
                    if (uiState != null) {
                        uiStateLoading = uiState.isLoading;
                    } else {
                        uiStateLoading = null;
                    }
                    updateRegistration(17, uiStateLoading);
                    if (uiStateLoading != null) {
                        loading = uiStateLoading.get();
                    } else {
                        loading = false;
                    }
                } else {
                    loading = false;
                }
                // The mask is bit 19 plus the shared bits. This block picks the start and end
                // angles for the arrow rotation.
                long optionExpandedFlags = dirtyFlags & 0xc80000L;
                if (optionExpandedFlags != 0L) {
                    ObservableBoolean uiStateOptionExpanded;
                    if (uiState != null) {
                        uiStateOptionExpanded = uiState.optionExpanded;
                    } else {
                        uiStateOptionExpanded = null;
                    }
                    updateRegistration(19, uiStateOptionExpanded);
                    boolean optionExpanded;
                    if (uiStateOptionExpanded != null) {
                        optionExpanded = uiStateOptionExpanded.get();
                    } else {
                        optionExpanded = false;
                    }
                    if (optionExpandedFlags != 0L) {
                        long flagsWithRotation;
                        long rotationFlag;
                        if (optionExpanded) {
                            flagsWithRotation = dirtyFlags | 0x8000000L;
                            rotationFlag = 2147483648L;
                        } else {
                            flagsWithRotation = dirtyFlags | 0x4000000L;
                            rotationFlag = 1073741824L;
                        }
                        dirtyFlags = flagsWithRotation | rotationFlag;
                    }
                    // Worked example: with optionExpanded true, the rotation runs from 90 to 270.
                    // With false, rotationFrom becomes 270 and rotationTo is overwritten to 90, so
                    // the arrow turns back.
                    rotationTo = 270.0F;
                    if (optionExpanded) {
                        rotationFrom = 90.0F;
                    } else {
                        rotationFrom = 270.0F;
                    }
                    if (!optionExpanded) {
                        rotationTo = 90.0F;
                    }
                } else {
                    rotationFrom = 0.0F;
                }
                if ((dirtyFlags & 0xe00000L) != 0L) {
                    ObservableBoolean uiStateDividerHidden;
                    if (uiState != null) {
                        uiStateDividerHidden = uiState.dividerHidden;
                    } else {
                        uiStateDividerHidden = null;
                    }
                    updateRegistration(21, uiStateDividerHidden);
                    // The divider is visible unless dividerHidden is true. A null observable
                    // counts as not hidden.
                    dividerVisible = !(uiStateDividerHidden != null ? uiStateDividerHidden.get() : false);
                } else {
                    dividerVisible = false;
                }
            } else {
                // This branch is reached when only productDetail, couponSection or timeDeal bits
                // changed. The uiState locals take defaults, and no view write that depends on
                // them runs, because their masks did not match.
                rotationFrom = 0.0F;
                uiState = null;
                optionText = null;
                dividerVisible = false;
                couponFloatingVisible = false;
                artistOtherProductVisible = false;
                sectionLoading = false;
                optionPanelVisible = false;
                categoryProductVisible = false;
                loading = false;
            }
            // couponExpanded is read from the plain field hasCoupons. A change to that field alone
            // does not rebind; the coupon section observable has to be set again.
            if ((dirtyFlags & 0xc00080L) != 0L) {
                ObservableField viewModelCouponSection;
                if (viewModel != null) {
                    viewModelCouponSection = viewModel.couponSection;
                } else {
                    viewModelCouponSection = null;
                }
                updateRegistration(7, viewModelCouponSection);
                if (viewModelCouponSection != null) {
                    couponSection = (CouponItemViewModel) viewModelCouponSection.get();
                } else {
                    couponSection = null;
                }
                if (couponSection != null) {
                    couponExpanded = couponSection.hasCoupons;
                } else {
                    couponExpanded = false;
                }
            } else {
                couponSection = null;
                couponExpanded = false;
            }
            // Bit 9 tracks which ProductDetail the view model holds, and bit 2 tracks the
            // observable inside that product. When the product is replaced, updateRegistration(2,
            // …) moves the inner listener to the new product's observable.
            long favoriteFlags = dirtyFlags & 0xc00204L;
            // Labelled block. The product-derived values are filled only when bit 9 or a shared
            // bit is set, and the break then skips the reset at the end. Every other path falls
            // through to that reset.
            bindProductDetail: {
                if (favoriteFlags != 0L) {
                    ObservableField viewModelProductDetail;
                    if (viewModel != null) {
                        viewModelProductDetail = viewModel.productDetail;
                    } else {
                        viewModelProductDetail = null;
                    }
                    updateRegistration(9, viewModelProductDetail);
                    ProductDetail productDetail;
                    if (viewModelProductDetail != null) {
                        productDetail = (ProductDetail) viewModelProductDetail.get();
                    } else {
                        productDetail = null;
                    }
                    ObservableBoolean productDetailFavorite;
                    if (productDetail != null) {
                        // The icon state comes from getHasShipping(). A null product or null
                        // observable counts as false.
                        productDetailFavorite = productDetail.getHasShipping();
                    } else {
                        productDetailFavorite = null;
                    }
                    updateRegistration(2, productDetailFavorite);
                    boolean favorite;
                    if (productDetailFavorite != null) {
                        favorite = productDetailFavorite.get();
                    } else {
                        favorite = false;
                    }
                    if (favoriteFlags != 0L) {
                        long flagsWithFavorite;
                        long favoriteFlag;
                        if (favorite) {
                            flagsWithFavorite = dirtyFlags | 0x2000000L;
                            favoriteFlag = 34359738368L;
                        } else {
                            flagsWithFavorite = dirtyFlags | 0x1000000L;
                            favoriteFlag = 17179869184L;
                        }
                        dirtyFlags = flagsWithFavorite | favoriteFlag;
                    }
                    AppCompatImageView tintView;
                    int tintColorRes;
                    // true selects the primary_500 tint and the filled drawable, and false selects
                    // gray_333 and the outline drawable. Both are resolved from imageView2's
                    // context.
                    if (favorite) {
                        tintView = imageView2;
                        tintColorRes = com.calvidor.global.R.color.primary_500;
                    } else {
                        tintView = imageView2;
                        tintColorRes = com.calvidor.global.R.color.gray_333;
                    }
                    favoriteTint = getColorFromResource(tintView, tintColorRes);
                    Context drawableContext;
                    int drawableRes;
                    if (favorite) {
                        drawableContext = imageView2.getContext();
                        drawableRes = com.calvidor.global.R.drawable.favorite_fill_p5;
                    } else {
                        drawableContext = imageView2.getContext();
                        drawableRes = com.calvidor.global.R.drawable.ic_favorite_p5;
                    }
                    favoriteDrawable = AppCompatResources.getDrawable(drawableContext, drawableRes);
                    // productFlags leaves out bit 2, so a change of the icon observable alone
                    // refreshes only the icon, not the button or section visibility.
                    long productFlags = dirtyFlags & 0xc00200L;
                    if (productFlags != 0L) {
                        if (productDetail != null) {
                            buttonText = productDetail.getButtonLabel();
                            // reviewVisible later controls the includePrice root. getReviews() is
                            // dereferenced, so it has to return a collection, not null.
                            reviewVisible = !productDetail.getReviews().isEmpty();
                            favoriteClickListener = this.mFavoriteClickListener;
                            if (favoriteClickListener == null) {
                                favoriteClickListener = new FavoriteClickListener();
                                this.mFavoriteClickListener = favoriteClickListener;
                            }
                            // This listener targets the ProductDetail itself rather than the view
                            // model. It is re-pointed on every product change.
                            favoriteClickListener.viewModel = productDetail;
                            purchasable = productDetail.isGiftable();
                        } else {
                            buttonText = null;
                            favoriteClickListener = null;
                            purchasable = false;
                            reviewVisible = false;
                        }
                        if (productFlags != 0L) {
                            long flagsWithPurchasable;
                            long purchasableFlag;
                            if (purchasable) {
                                flagsWithPurchasable = dirtyFlags | 0x20000000L;
                                purchasableFlag = 137438953472L;
                            } else {
                                flagsWithPurchasable = dirtyFlags | 0x10000000L;
                                purchasableFlag = 68719476736L;
                            }
                            dirtyFlags = flagsWithPurchasable | purchasableFlag;
                        }
                        // Example: with a null product, rootLayout and mBottomBar are hidden, the
                        // button gets null text, the gray background and the gray_333_a30 colour,
                        // and it is disabled.
                        hasProductDetail = productDetail != null;
                        // Example: isGiftable() true gives the rectangle_primary_500 background,
                        // white text and an enabled button.
                        if (purchasable) {
                            actionButtonBackground = AppCompatResources.getDrawable(mActionButton.getContext(),
                                    com.calvidor.global.R.drawable.rectangle_primary_500_corner_2dp);
                        } else {
                            actionButtonBackground = AppCompatResources.getDrawable(mActionButton.getContext(),
                                    com.calvidor.global.R.drawable.rectangle_gray_666_a20_corner_2dp);
                        }
                        actionButtonTextColor = getColorFromResource(mActionButton,
                                purchasable ? com.calvidor.global.R.color.white : com.calvidor.global.R.color.gray_333_a30);
                        break bindProductDetail;
                    }
                } else {
                    favoriteDrawable = null;
                    favoriteTint = 0;
                }
                // Reset path for passes that did not read the product. These values are written to
                // views only under 0xc00200, which did not match here.
                actionButtonBackground = null;
                buttonText = null;
                favoriteClickListener = null;
                actionButtonTextColor = 0;
                hasProductDetail = false;
                purchasable = false;
                reviewVisible = false;
            }
            // Listeners are attached only on viewModel or initial-pass bits. With a null view
            // model, all three stay null and are passed to setOnClick as null.
            if ((dirtyFlags & 0xc00000L) != 0L && viewModel != null) {
                likeClickListener = this.mLikeClickListener;
                if (likeClickListener == null) {
                    likeClickListener = new LikeClickListener();
                    this.mLikeClickListener = likeClickListener;
                }
                likeClickListener.viewModel = viewModel;
                retryClickListener = this.mRetryClickListener;
                if (retryClickListener == null) {
                    retryClickListener = new RetryClickListener();
                    this.mRetryClickListener = retryClickListener;
                }
                retryClickListener.viewModel = viewModel;
                backClickListener = this.mBackClickListener;
                if (backClickListener == null) {
                    backClickListener = new BackClickListener();
                    this.mBackClickListener = backClickListener;
                }
                backClickListener.viewModel = viewModel;
            } else {
                backClickListener = null;
                likeClickListener = null;
                retryClickListener = null;
            }
            // The mask is bit 20 plus the shared bits. A non-null EndedItem both feeds
            // includeSeller and makes it visible.
            if ((dirtyFlags & 0xd00000L) != 0L) {
                ObservableField viewModelTimeDeal;
                if (viewModel != null) {
                    viewModelTimeDeal = viewModel.timeDeal;
                } else {
                    viewModelTimeDeal = null;
                }
                updateRegistration(20, viewModelTimeDeal);
                if (viewModelTimeDeal != null) {
                    timeDeal = (EndedItem) viewModelTimeDeal.get();
                } else {
                    timeDeal = null;
                }
                timeDealVisible = timeDeal != null;
            } else {
                timeDealVisible = false;
                timeDeal = null;
            }
        } else {
            // Default branch when no relevant bit is set. None of these defaults reaches a view,
            // because every write below is guarded by a mask that is also zero.
            rotationFrom = 0.0F;
            rotationTo = 0.0F;
            likeClickListener = null;
            retryClickListener = null;
            backClickListener = null;
            actionButtonBackground = null;
            uiState = null;
            buttonText = null;
            favoriteClickListener = null;
            timeDeal = null;
            optionText = null;
            favoriteDrawable = null;
            couponSection = null;
            actionButtonTextColor = 0;
            hasProductDetail = false;
            purchasable = false;
            artistOtherProductVisible = false;
            optionPanelVisible = false;
            categoryProductVisible = false;
            dividerVisible = false;
            couponFloatingVisible = false;
            loading = false;
            timeDealVisible = false;
            couponExpanded = false;
            favoriteTint = 0;
            reviewVisible = false;
            sectionLoading = false;
        }
        boolean optionCollapsed;
        // Read only when the panel is visible. Otherwise optionCollapsed stays false and the
        // overlay is hidden.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            ObservableBoolean uiStateOptionExpanded;
            if (uiState != null) {
                uiStateOptionExpanded = uiState.optionExpanded;
            } else {
                uiStateOptionExpanded = null;
            }
            // Registers under id 14 the same optionExpanded observable that id 19 holds. Its bit
            // 0x4000 feeds the overlay mask, while id 19's bit 0x80000 feeds the rotation.
            updateRegistration(14, uiStateOptionExpanded);
            optionCollapsed = !(uiStateOptionExpanded != null ? uiStateOptionExpanded.get() : false);
        } else {
            optionCollapsed = false;
        }
        long dimOverlayFlags = dirtyFlags & 0xc04100L;
        // Worked example: panel visible with optionExpanded false gives true. Panel visible with
        // optionExpanded true gives false. Panel hidden gives false whatever optionExpanded is.
        boolean dimOverlayVisible = dimOverlayFlags != 0L && optionPanelVisible ? optionCollapsed : false;
        if ((dirtyFlags & 0xc00002L) != 0L) {
            // Made invisible (not gone), whereas the other sections use setVisible.
            ViewExtensionsKt.setHiddenVisibility(includeHeader.getRoot(), !artistOtherProductVisible);
        }
        // Child bindings and click handlers are refreshed together whenever the view model or the
        // initial-pass bit changes.
        if ((dirtyFlags & 0xc00000L) != 0L) {
            includeHeader.setViewModel(viewModel);
            includeTabs.setViewModel(viewModel);
            // imageView3 runs LikeClickListener, mActionButton runs BackClickListener, and
            // mOptionLayout runs RetryClickListener.
            ViewClickExtensions.setOnClick(imageView3, likeClickListener);
            ViewClickExtensions.setOnClick(mActionButton, backClickListener);
            ViewClickExtensions.setOnClick(mOptionLayout, retryClickListener);
            includeSummary.setViewModel(viewModel);
            includeDelivery.setViewModel(viewModel);
            includePrice.setViewModel(viewModel);
        }
        if ((0xc08000L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setVisible(includeTabs.getRoot(), categoryProductVisible);
        }
        // Product-driven writes. rootLayout and mBottomBar appear only once a product exists, and
        // the button styling follows the values computed in the labelled block.
        if ((0xc00200L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setVisible(rootLayout, hasProductDetail);
            ViewClickExtensions.setOnClick(imageView2, favoriteClickListener);
            ViewExtensionsKt.setVisible(mBottomBar, hasProductDetail);
            mActionButton.setBackground(actionButtonBackground);
            mActionButton.setEnabled(purchasable);
            TextViewBindingAdapter.setText(mActionButton, buttonText);
            mActionButton.setTextColor(actionButtonTextColor);
            ViewExtensionsKt.setVisible(includePrice.getRoot(), reviewVisible);
        }
        // The coupon include receives the section model, and the progress overlay follows its
        // hasCoupons field.
        if ((dirtyFlags & 0xc00080L) != 0L) {
            includeInfo.setItem(couponSection);
            ViewExtensionsKt.setVisible(mProgressOverlay, couponExpanded);
        }
        if ((dirtyFlags & 0xc00001L) != 0L) {
            ViewExtensionsKt.setVisible(includeInfo.getRoot(), couponFloatingVisible);
        }
        if ((0xc00100L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setVisible(container, optionPanelVisible);
        }
        // Runs on the initial pass too. With optionExpanded false at start, the arrow animates
        // from 270 to 90.
        if ((dirtyFlags & 0xc80000L) != 0L) {
            ViewExtensionsKt.animateRotation(imageView1, rotationFrom, rotationTo);
        }
        if ((dirtyFlags & 0xc00204L) != 0L) {
            imageView2.setImageDrawable(favoriteDrawable);
            // setImageTintList exists only from API 21, so older devices get the drawable without
            // this tint.
            if (getBuildSdkInt() >= 21) {
                imageView2.setImageTintList(ColorStateList.valueOf(favoriteTint));
            }
        }
        if ((dirtyFlags & 0xc20000L) != 0L) {
            mLayoutLoadingTop.setBooleanValue(loading);
        }
        // Guarded by the initial-pass bit alone, so the size is read from resources only after
        // invalidateAll, not after setViewModel.
        if ((0x800000L & dirtyFlags) != 0L) {
            mLayoutLoading.setFloatValue(getRoot().getResources().getDimension(com.calvidor.global.R.dimen.progress_indicator_small));
        }
        if ((dirtyFlags & 0xc00040L) != 0L) {
            // The two loading includes are fed separately: mLayoutLoading gets sectionLoading
            // here, and mLayoutLoadingTop gets isLoading above.
            mLayoutLoading.setBooleanValue(sectionLoading);
        }
        if (dimOverlayFlags != 0L) {
            ViewExtensionsKt.setVisible(mDimOverlay, dimOverlayVisible);
        }
        if ((0xc00020L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mOptionText, optionText);
        }
        if ((0xd00000L & dirtyFlags) != 0L) {
            includeSeller.setModel(timeDeal);
            ViewExtensionsKt.setVisible(includeSeller.getRoot(), timeDealVisible);
        }
        if ((dirtyFlags & 0xe00000L) != 0L) {
            ViewExtensionsKt.setVisible(divider, dividerVisible);
        }
        // Children flush after this binding's writes, so values set on them in this pass reach
        // their views in the same pass.
        includeDelivery.executePendingBindings();
        includeSeller.executePendingBindings();
        includeSummary.executePendingBindings();
        mLayoutLoading.executePendingBindings();
        includePrice.executePendingBindings();
        includeHeader.executePendingBindings();
        includeTabs.executePendingBindings();
        includeBottom.executePendingBindings();
        includeInfo.executePendingBindings();
        mLayoutLoadingTop.executePendingBindings();
    }
    /**
     * Attached to mActionButton. It posts ProductPageState.Closed to the view model and needs
     * viewModel to have been set by executeBindings.
     */
    public static final class BackClickListener implements Function0 {
        public ProductDetailViewModel viewModel;
        @Override
        public final Object invoke() {
            viewModel.postEvent(ProductPageState.Closed.INSTANCE);
            return null;
        }
    }
    /**
     * Attached to imageView2. It sends ProductAction.ProductClicked, wrapping the held
     * ProductDetail, to that product's event notifier.
     */
    public static final class FavoriteClickListener implements Function0 {
        public ProductDetail viewModel;
        @Override
        public final Object invoke() {
            ProductDetail viewModel = this.viewModel;
            viewModel.getEventNotifier().onChange(new ProductAction.ProductClicked(viewModel));
            return null;
        }
    }
    /**
     * Attached to imageView3; forwards the click to notifyProductSelected (message the artist).
     */
    public static final class LikeClickListener implements Function0 {
        /**
         * Set in executeBindings before the listener is attached, and replaced when the view model
         * changes.
         */
        public ProductDetailViewModel viewModel;
        @Override
        public final Object invoke() {
            viewModel.notifyProductSelected();
            return null;
        }
    }
    /**
     * Attached to mOptionLayout. It toggles optionExpanded, sets the option text (uiState.subtitle)
     * to the matching label, and sends OptionExpanded or OptionCollapsed. It dereferences uiState,
     * so it must be non-null when clicked.
     */
    public static final class RetryClickListener implements Function0 {
        /**
         * Set in executeBindings together with the other two view-model listeners.
         */
        public ProductDetailViewModel viewModel;
        @Override
        public final Object invoke() {
            ProductDetailViewModel viewModel = this.viewModel;
            // Expanded shows the collapse label; collapsed shows the view-more label.
            DataBindingKt.toggle(viewModel.uiState.optionExpanded);
            // Read after the toggle, so expanded is the new state. The toggle and the subtitle
            // write reach registrations 19, 14 and 5, which schedule the rotation, the overlay and
            // the option text updates.
            boolean expanded = DataBindingKt.isTrue(viewModel.uiState.optionExpanded);
            viewModel.uiState.subtitle.set(expanded ? viewModel.getCollapseLabel() : viewModel.getViewMoreLabel());
            if (expanded) {
                viewModel.postEvent(ProductPageState.OptionExpanded.INSTANCE);
            } else {
                viewModel.postEvent(ProductPageState.OptionCollapsed.INSTANCE);
            }
            return null;
        }
    }
    /**
     * Reports pending work if this binding still has dirty bits, or if any of the ten included
     * bindings does. The own-flag check is locked because handlers write mDirtyFlags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (includeDelivery.hasPendingBindings()) {
            return true;
        }
        if (includeSeller.hasPendingBindings()) {
            return true;
        }
        if (includeSummary.hasPendingBindings()) {
            return true;
        }
        if (mLayoutLoading.hasPendingBindings()) {
            return true;
        }
        if (includePrice.hasPendingBindings()) {
            return true;
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeTabs.hasPendingBindings()) {
            return true;
        }
        if (includeBottom.hasPendingBindings()) {
            return true;
        }
        if (includeInfo.hasPendingBindings()) {
            return true;
        }
        if (mLayoutLoadingTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs, replacing any pending bits with the initial-pass bit. That bit
     * belongs to most masks, so the next pass recomputes everything, including the loading
     * indicator size.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x800000L;
        }
        includeDelivery.invalidateAll();
        includeSeller.invalidateAll();
        includeSummary.invalidateAll();
        mLayoutLoading.invalidateAll();
        includePrice.invalidateAll();
        includeHeader.invalidateAll();
        includeTabs.invalidateAll();
        includeBottom.invalidateAll();
        includeInfo.invalidateAll();
        mLayoutLoadingTop.invalidateAll();
        requestRebind();
    }

    // fieldId 0 means the whole observable changed
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the first argument of updateRegistration. A true result makes the base
        // class schedule a rebind, and ids without a case return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiStateCouponFloatingVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelUiStateArtistOtherProductVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelProductDetailFavorite((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIncludeHeader((ProductArtistBinding) object, fieldId);
            case 4 :
                return onChangeIncludeDelivery((ProductDetailBinding10) object, fieldId);
            case 5 :
                return onChangeViewModelUiStateOptionText((ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelUiStateSectionLoading((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelCouponSection((ObservableField) object, fieldId);
            case 8 :
                return onChangeViewModelUiStateOptionPanelVisible((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelProductDetail((ObservableField) object, fieldId);
            case 10 :
                return onChangeIncludeBottom((ToolbarImagesBinding) object, fieldId);
            case 11 :
                return onChangeIncludeSummary((ProductDetailBinding6) object, fieldId);
            case 12 :
                return onChangeIncludeTabs((ProductDetailBinding8) object, fieldId);
            case 13 :
                return onChangeIncludePrice((ProductDetailBinding11) object, fieldId);
            case 14 :
                return onChangeViewModelUiStateOptionExpanded1((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelUiStateCategoryProductHidden((ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeIncludeInfo((LinearContainerBinding) object, fieldId);
            case 17 :
                return onChangeViewModelUiStateLoading((ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeIncludeSeller((SimpleFieldBinding) object, fieldId);
            case 19 :
                return onChangeViewModelUiStateOptionExpanded((ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelTimeDeal((ObservableField) object, fieldId);
            case 21 :
                return onChangeViewModelUiStateDividerHidden((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a whole-value change, marks bit 0x1. Together with the shared bits, that bit
     * forms mask 0xc00001, which refreshes the coupon floating include's visibility.
     */
    private boolean onChangeViewModelUiStateCouponFloatingVisible(ObservableBoolean ViewModelUiStateCouponFloatingVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 forms mask 0xc00002, which re-reads isRefreshing and sets the header include's
     * hidden visibility.
     */
    private boolean onChangeViewModelUiStateArtistOtherProductVisible(ObservableBoolean ViewModelUiStateArtistOtherProductVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 is in the icon mask 0xc00204 but not in the product mask 0xc00200, so only the
     * favorite drawable and tint are recomputed.
     */
    private boolean onChangeViewModelProductDetailFavorite(ObservableBoolean ViewModelProductDetailFavorite, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeHeader(ProductArtistBinding IncludeHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeDelivery(ProductDetailBinding10 IncludeDelivery, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads uiState.subtitle into mOptionText. RetryClickListener triggers it by
     * setting a new label.
     */
    private boolean onChangeViewModelUiStateOptionText(ObservableField ViewModelUiStateOptionText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 re-reads sectionLoading into mLayoutLoading.
     */
    private boolean onChangeViewModelUiStateSectionLoading(ObservableBoolean ViewModelUiStateSectionLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 re-reads couponSection, which feeds includeInfo and the progress overlay.
     */
    private boolean onChangeViewModelCouponSection(ObservableField ViewModelCouponSection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100 is in mask 0xc04100, so both the option container's visibility and the dim overlay
     * are recomputed.
     */
    private boolean onChangeViewModelUiStateOptionPanelVisible(ObservableBoolean ViewModelUiStateOptionPanelVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads the ProductDetail and everything derived from it, including the nested
     * icon registration.
     */
    private boolean onChangeViewModelProductDetail(ObservableField ViewModelProductDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeBottom(ToolbarImagesBinding IncludeBottom, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeSummary(ProductDetailBinding6 IncludeSummary, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeTabs(ProductDetailBinding8 IncludeTabs, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludePrice(ProductDetailBinding11 IncludePrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Second listener on optionExpanded. Its bit 0x4000 is in mask 0xc04100, so an expand or
     * collapse click recomputes the dim overlay.
     */
    private boolean onChangeViewModelUiStateOptionExpanded1(ObservableBoolean ViewModelUiStateOptionExpanded, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8000 re-reads isExpanded, which hides or shows the tabs include.
     */
    private boolean onChangeViewModelUiStateCategoryProductHidden(ObservableBoolean ViewModelUiStateCategoryProductHidden, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeInfo(LinearContainerBinding IncludeInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20000 re-reads isLoading into mLayoutLoadingTop.
     */
    private boolean onChangeViewModelUiStateLoading(ObservableBoolean ViewModelUiStateLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeSeller(SimpleFieldBinding IncludeSeller, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80000 recomputes both rotation angles and replays the arrow animation.
     */
    private boolean onChangeViewModelUiStateOptionExpanded(ObservableBoolean ViewModelUiStateOptionExpanded, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100000 re-reads timeDeal, which feeds includeSeller and its visibility.
     */
    private boolean onChangeViewModelTimeDeal(ObservableField ViewModelTimeDeal, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x200000 re-reads dividerHidden and updates the divider's visibility.
     */
    private boolean onChangeViewModelUiStateDividerHidden(ObservableBoolean ViewModelUiStateDividerHidden, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
            }
        }
        return false;
    }

}
