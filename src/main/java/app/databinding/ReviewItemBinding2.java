/*
 * Concrete binding of layout_review_history built on ItemDetailBinding. setDetailViewModel and
 * invalidateAll set dirty bits and request a rebind. executeBindings takes and clears those bits
 * under the lock, then updates the image, the name and the included review binding, and always
 * lets that included binding run its own pending bindings. hasPendingBindings, invalidateAll and
 * setLifecycleOwner each also act on the included binding, so parent and child stay in step.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.calvidor.global.R;

import app.reviewhistory.ReviewHistoryItemViewModel;
import review.item.ReviewItemViewModel;
import ui.view.ViewExtensionsKt;

/**
 * The binding of layout_review_history: the reviewed product's image and name, and the review
 * itself in the included layout_review (slot 3), which gets the same review item.
 */
public final class ReviewItemBinding2 extends ItemDetailBinding {
    /**
     * Size 4 matches the bindings array; the included layout_review hangs under the view at index
     * 0 and fills slot 3.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_review"}, new int[] {3},
                new int[] {R.layout.layout_review});
    }

    // dirty flag: 0x1 included layout, 0x2 detailViewModel, 0x4 invalidate all
    private long dirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills four slots, cast in the next constructor as 0 root ConstraintLayout, 1
     * image, 2 text and 3 the included binding.
     */
    public ReviewItemBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ReviewItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2],
                (ConstraintLayout) bindings[0], (ProductReviewBinding) bindings[3]);
        // Clears the tags mapBindings used to find these views, so the tags are free again.
        imageView.setTag(null);
        textView.setTag(null);
        rootLayout.setTag(null);
        // Registers the included binding as a child of this one, so the included layout is linked
        // to this binding.
        setContainedBinding(detailLayout);
        // Tags the root with this binding so that a later DataBindingUtil lookup on the view finds
        // it.
        view.setTag(R.id.dataBinding, this);
        // Replaces the all-ones start value with 0x4, so the first pass takes the full-bind
        // branch.
        invalidateAll();
    }

    @Override
    public void setDetailViewModel(ReviewHistoryItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        detailLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ReviewHistoryItemViewModel viewModel = this.viewModel;
        // A null model gives a null item, so the image URL, the name and the included product all
        // become null.
        ReviewItemViewModel item = viewModel != null ? viewModel.getItem() : null;
        // 0x6 covers 0x2 from setDetailViewModel and 0x4 from invalidateAll. Flags of 0x1 alone
        // give 0x1 & 0x6 = 0, so only the included binding runs.
        if ((flags & 0x6L) != 0) {
            String imageUrl = item != null ? item.getProductImage() : null;
            String productName = item != null ? item.getProductName() : null;
            ViewExtensionsKt.loadImage(imageView, imageUrl, null,
                    AppCompatResources.getDrawable(imageView.getContext(), R.drawable.img_placeholder_small),
                    AppCompatResources.getDrawable(imageView.getContext(), R.drawable.img_placeholder_small), false);
            TextViewBindingAdapter.setText(textView, productName);
            detailLayout.setProduct(item);
        }
        // Runs every time, so the included binding flushes its own changes even when this
        // binding's bits were clear.
        executeBindingsOn(detailLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included one has dirty bits.
        return detailLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: 0x4 alone already selects every update.
            dirtyFlags = 0x4L;
        }
        detailLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled; it sets 0x1 and returns true, which asks for a rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
