/*
 * Binds a featured product row that holds two included layouts. The header is bound to the whole
 * featured item and the footer to that item's product. Setting the view model marks bit 0x4 and
 * requests a rebind. executeBindings then gives the list a click callback, pushes the item and
 * product into the included bindings, and always runs their own pending work. hasPendingBindings
 * and invalidateAll also reach into both included bindings, so the row and its parts are rebound
 * together.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.product.list.ProductItemModel;
import app.product.list.ProductListItemViewModel;
import app.ui.ViewClickExtensions;
import kotlin.jvm.functions.Function0;
import product.featured.ProductFeaturedItem;

public final class FeaturedListBinding extends ContainerBinding {

    /**
     * Places the two included layouts under view slot 0, with their bindings stored in slots 1 and
     * 2, so mapBindings creates those bindings along with the root.
     */
    public static final IncludedLayouts INCLUDES;
    public long pendingFlags = -1L;
    @NonNull
    public final LinearLayoutCompat featuredList;
    public ReviewItemsCallback clickCallback;

    static {
        INCLUDES = new IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[]{"layout_home_featured_product_list_item", "layout_home_product_list_review_item"}, new int[]{1, 2}, new int[]{com.calvidor.global.R.layout.layout_home_featured_product_list_item, com.calvidor.global.R.layout.layout_home_product_list_review_item});
    }

    public FeaturedListBinding(DataBindingComponent bindingComponent, @NonNull final View view) {
        // Three binding slots: the list root and the two included bindings.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, null));
    }

    private FeaturedListBinding(DataBindingComponent bindingComponent, final View view, final Object[] objects) {
        super(bindingComponent, view, (ItemInfoBinding2) objects[1], (TwoTextBinding) objects[2]);
        this.featuredList = (LinearLayoutCompat) objects[0];
        this.featuredList.setTag(null);
        final ViewDataBinding header2 = this.header;
        if (header2 != null) {
            // Linking each included binding back to this one routes the included binding's rebind
            // requests through this binding.
            header2.mContainingBinding = this;
        }
        final ViewDataBinding footer = this.footer;
        if (footer != null) {
            footer.mContainingBinding = this;
        }
        view.setTag(com.calvidor.global.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(final ProductFeaturedItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.pendingFlags |= 0x4L;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        final ProductFeaturedItem viewModel = this.viewModel;
        // 0xC is the view model bit 0x4 plus the invalidate bit 0x8. The bits 0x1 and 0x2 set by
        // onFieldChange are outside it, so those changes only rerun the included bindings at the
        // end.
        long n = pendingFlags & 0xC;
        ProductListItemViewModel product = null;
        ReviewItemsCallback itemsCallback = null;
        // With a null view model, the list's click action, the header model and the footer model
        // are all set to null.
        if (n != 0L && viewModel != null) {
            product = viewModel.product;
            ReviewItemsCallback clickCallback;
            if ((clickCallback = this.clickCallback) == null) {
                clickCallback = new ReviewItemsCallback();
                this.clickCallback = clickCallback;
            }
            itemsCallback = clickCallback;
            // The callback is created once and reused. Each bind points it at the current item.
            itemsCallback.item = viewModel;
        }
        if (n != 0L) {
            ViewClickExtensions.setClickAction(this.featuredList, itemsCallback);
            this.header.setItemModel(viewModel);
            this.footer.setModel(product);
        }
        // Runs on every pass, so work pending inside the included layouts is applied even when
        // this binding itself had no new value.
        this.header.executePendingBindings();
        this.footer.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return this.footer.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 8L;
        }
        this.header.invalidateAll();
        this.footer.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = false;
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                final ItemInfoBinding2 itemInfoBinding2 = (ItemInfoBinding2) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 0x2L;
                        b = true;
                    }
                }
                return b;
            }
            case 0: {
                final TwoTextBinding twoTextBinding = (TwoTextBinding) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 0x1L;
                        b = true;
                    }
                }
                return b;
            }
        }
    }

    /**
     * The list's click action. It passes the bound featured item to
     * ProductItemModelHelper.dispatchClick and returns null.
     */
    public static final class ReviewItemsCallback implements Function0 {

        public ProductFeaturedItem item;

        @Override
        public final Object invoke() {
            ProductItemModel.ProductItemModelHelper.INSTANCE.dispatchClick(this.item);
            return null;
        }
    }
}
