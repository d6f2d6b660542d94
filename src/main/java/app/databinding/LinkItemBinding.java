/*
 * Binds a search link row: an image loaded from the item's URL, a title, and a click on the whole
 * row. The click sends the item's link and title to the item's event sink as an open request.
 * setViewModel sets bit 1 and invalidateAll sets bit 2, and executeBindings reads the item when
 * either bit is set. Each binding uses one cached ClickAction whose target item is swapped on each
 * bind instead of allocating a new listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvidor.global.R;

import kotlin.jvm.functions.Function0;

import app.ui.ViewClickExtensions;
import search.LinkItem;
import app.search.model.SearchActionEvent;
import app.search.suggestion.SearchSuggestion;
import ui.view.ViewExtensionsKt;

public final class LinkItemBinding extends IconTextBinding {
    /**
     * Maps textLayout, typeLabel and linkLabel to slots 3 to 5 by id.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Reused click callback. It is created on the first bind with a non-null item, and afterwards
     * only its value changes.
     */
    public ClickAction mCachedClickActionSearchViewModelsViewLinkItemViewModel;
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(R.id.textLayout, 3);
        sparseArray.put(R.id.typeLabel, 4);
        sparseArray.put(R.id.linkLabel, 5);
    }

    public LinkItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves six slots: the root at 0, the views passed to the parent at 1 and 2, and the
        // three id-mapped views at 3 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LinkItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.iconView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.databinding.IconTextBinding
    public final void setViewModel(LinkItem newItem) {
        this.viewModel = newItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String title;
        String imageUrl;
        long dirtyFlags;
        ClickAction clickListener = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LinkItem item = this.viewModel;
        // With no item, the title, URL and clickListener stay null. The row then loses its click
        // action, and the image load receives a null URL.
        if ((dirtyFlags & 3) != 0 && item != null) {
            title = item.title;
            imageUrl = item.imageUrl;
            clickListener = this.mCachedClickActionSearchViewModelsViewLinkItemViewModel;
            if (clickListener == null) {
                clickListener = new ClickAction();
                this.mCachedClickActionSearchViewModelsViewLinkItemViewModel = clickListener;
            }
            // The item is set before the action is attached below, so an attached action always
            // has a non-null value. The cached action may still hold an old item while the row has
            // no item, but it is not attached then.
            clickListener.value = item;
        } else {
            title = null;
            imageUrl = null;
        }
        if ((3 & dirtyFlags) != 0) {
            ViewExtensionsKt.loadImage(this.iconView, imageUrl, null, AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.img_placeholder_small), AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.img_placeholder_small), true);
            // The click goes on the root layout, so the whole row is the tap target.
            ViewClickExtensions.setClickAction(this.mboundView0, clickListener);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside mask 3, so a full rebind reapplies the image, the click action
            // and the title.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Click callback for the row. invoke reads the item's fields without a null check, so value
     * must be set before the action can run.
     */
    public static final class ClickAction implements Function0 {
        public LinkItem value;

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            LinkItem item = this.value;
            // Builds an ArtistSuggestion from the item's link and title, wraps it in
            // OpenTextRequest and passes it to the item's eventSink. The Function0 result is null.
            item.eventSink.onChange(new SearchActionEvent.OpenTextRequest(new SearchSuggestion.ArtistSuggestion(item.link, item.title)));
            return null;
        }
    }
}
