/*
 * Binds a RelatedProductGroupItem to a row with a rounded image, a title, a clickable container, a
 * label with an end arrow and a list with edge spacing. Only two bits are tracked: 1 for a new
 * view model and 2 for a full rebind. No observables are registered, so onFieldChange always
 * declines. executeBindings refreshes the item-driven views on either bit, and applies the label
 * drawable and list spacing only on a full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.global.R;

import app.favorite.action.FavoriteArtistNavigation;
import app.home.related.RelatedProductGroupItem;
import app.ui.ViewClickExtensions;
import app.ui.ext.TextViewKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import ui.view.ViewExtensionsKt;

import kotlin.jvm.functions.Function0;

public final class ProductInfoBinding extends IconListBinding {
    public ProductInfoBinding.ClickHandler clickHandler;
    /**
     * Replaced by 2 in the constructor's invalidateAll before the first pass.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final AppCompatTextView labelView;

    public ProductInfoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, with no includes and no id table. Slot 0 is the root ConstraintLayout, slots
        // 1–3 go to the superclass, slot 4 is the container and slot 5 is the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ProductInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (RecyclerView) bindings[3], (AppCompatTextView) bindings[2]);
        this.iconImage.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.containerLayout = (FrameLayout) bindings[4];
        this.containerLayout.setTag((Object) null);
        AppCompatTextView label = (AppCompatTextView) bindings[5];
        this.labelView = label;
        label.setTag((Object) null);
        this.itemList.setTag((Object) null);
        this.titleText.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(RelatedProductGroupItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RelatedProductGroupItem item = this.viewModel;
        // Mask 3 covers both bits, so a full rebind also redraws the item views. A null item
        // leaves the title, image URL and handler null, which clears the text and removes the
        // container's click action.
        long itemDirty = 3L & dirty;
        ProductInfoBinding.ClickHandler handler = null;
        String imageUrl;
        String title;
        if (itemDirty != 0L && item != null) {
            title = item.getTitle();
            handler = this.clickHandler;
            if (handler == null) {
                handler = new ProductInfoBinding.ClickHandler();
                this.clickHandler = handler;
            }

            handler.item = item;
            imageUrl = item.getBaseImageUrl();
        } else {
            title = null;
            imageUrl = null;
        }

        if (itemDirty != 0L) {
            ViewExtensionsKt.loadRoundedImage(this.iconImage, imageUrl, null, null, null, 2, null, null, null);
            ViewClickExtensions.setClickAction(this.containerLayout, handler);
            TextViewBindingAdapter.setText(this.titleText, title);
        }

        // Bit 2 is set only by invalidateAll. The end arrow (passed 18 and the secondary_500
        // color) and the list's edge spacing (space_8 and space_16) are therefore applied on the
        // first pass and after explicit invalidation, not on each new item.
        if ((dirty & 2L) != 0L) {
            AppCompatTextView label = this.labelView;
            TextViewKt.setEndDrawable(label, AppCompatResources.getDrawable(label.getContext(), R.drawable.arrow_right_p5), 18,
                    ViewDataBinding.getColorFromResource(this.labelView, R.color.secondary_500));
            RecyclerView list = this.itemList;
            ViewExtensionsKt.addEdgeSpacing(list, list.getResources().getDimension(R.dimen.space_8),
                    this.itemList.getResources().getDimension(R.dimen.space_16));
        }

    }

    /**
     * Posts an OpenItemViewModel navigation event carrying the item it was last bound to.
     * executeBindings assigns item before attaching the handler to the container.
     */
    public static final class ClickHandler implements Function0 {
        public RelatedProductGroupItem item;

        @Override
        public final Object invoke() {
            RelatedProductGroupItem item = this.item;
            item.getEventNotifier().onChange(new FavoriteArtistNavigation.OpenItem.OpenItemViewModel(item));
            return null;
        }
    }
}
