/*
 * Binds a product's review-rating line from a ProductListItemViewModel: the first text shows the
 * review rate label and the second shows the review count. The whole root is hidden when the
 * product is not available. The second text is hidden when the product is not available or the
 * review rate is not visible, and a dimension on the first text switches between two spacing
 * values. setModel sets bit 0x1 and invalidateAll sets bit 0x2; for either bit executeBindings
 * recomputes every value from the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.product.list.ProductListItemViewModel;
import com.calvidor.global.R;
import ui.view.ViewExtensionsKt;
import adapters.DimenBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class StarRatingBinding2 extends TwoTextBinding {

    /**
     * Maps the star image id to slot 3, after the root and the two tagged texts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty flag
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout root;

    static {
        StarRatingBinding2.sViewsWithIds.put(R.id.rv_star, 3);
    }

    public StarRatingBinding2(final DataBindingComponent bindingComponent, @NonNull final View view) {
        // Four slots: the root, the two texts and the star image.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private StarRatingBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot 2 is passed as the first text and slot 1 as the second.
        super(bindingComponent, view, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        AppCompatImageView starImage = (AppCompatImageView) bindings[3];
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setModel(final ProductListItemViewModel model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        String firstText = null;
        String secondText = null;
        boolean isAvailable = false;
        boolean reviewRateVisible = false;
        boolean notAvailable = false;
        boolean reviewRateHidden = false;
        boolean secondTextFlag = false;
        float n = 0.0f;
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock keeps any bit set by a concurrent setModel for the next
            // pass.
            this.dirtyFlags = 0L;
        }
        final ProductListItemViewModel model = this.model;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // With a null model every flag stays false, so notAvailable and reviewRateHidden
            // become true: the root and the second text are hidden and both texts are set to null.
            if (model != null) {
                isAvailable = model.isAvailable();
                reviewRateVisible = model.getReviewRateVisible();
                secondText = model.getReviewCount();
                firstText = model.getReviewRateLabel();
            }
            if ((0x3L & dirtyFlags) != 0x0L) {
                if (reviewRateVisible) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            notAvailable = !isAvailable;
            // Example: a visible review rate picks space_2 and a hidden one picks space_4;
            // DimenBindingAdapter.setDimension applies the value below.
            n = this.firstText.getResources().getDimension(reviewRateVisible ? R.dimen.space_2 : R.dimen.space_4);
            reviewRateHidden = !reviewRateVisible;
            if ((0x3L & dirtyFlags) != 0x0L) {
                if (reviewRateHidden) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // Example: an available product with a visible rate gives false and shows the count; a
            // hidden rate or an unavailable product gives true and hides it.
            secondTextFlag = (reviewRateHidden || notAvailable);
        }
        if ((0x3L & dirtyFlags) != 0x0L) {
            // The root is hidden whenever the product is not available, whatever the review values
            // are.
            ViewExtensionsKt.setGone(this.root, notAvailable);
            DimenBindingAdapter.setDimension(this.firstText, n);
            TextViewBindingAdapter.setText(this.firstText, firstText);
            TextViewBindingAdapter.setText(this.secondText, secondText);
            ViewExtensionsKt.setGone(this.secondText, secondTextFlag);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable is registered, so field changes never cause a rebind.
        return false;
    }
}
