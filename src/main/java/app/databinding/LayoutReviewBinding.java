/*
 * Binds one review row to a ReviewItemViewModel: the date, author name, rating, body text, an
 * image list, a translation marker and a click action on the whole row. setProduct sets bit 2, a
 * change to the review's bindingState observable sets bit 1, and invalidateAll sets bit 4.
 * executeBindings turns these bits into three separate kinds of update: product fields,
 * resource-only decoration, and the body's maximum line count. A nested ProductClickAction is
 * reused across reviews and, when the row is clicked, sends an image action for the current review
 * through that review's event notifier.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.ViewClickExtensions;
import com.calvidor.global.R;
import com.calvidor.global.presentation.common.RatingView;
import app.ui.ext.TextViewKt;
import androidx.appcompat.content.res.AppCompatResources;
import review.item.ReviewImageItemViewModel;
import review.item.ReviewItemViewModel;
import app.review3.ReviewDetailState;
import ui.view.ViewExtensionsKt;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class LayoutReviewBinding extends ProductReviewBinding  {

    /**
     * Created on the first pass that has a non-null product, then reused; each later pass only
     * swaps its value, so the row's click action stays the same object across reviews.
     */
    public ProductClickAction clickHandler;
    // bit 1: bindingState changed, bit 2: product changed, bit 4: rebind everything,
    // bits 8/16: product is not translated / is translated
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutReviewBinding(DataBindingComponent component, @NonNull final View root) {
        // Maps seven views with no includes: slot 0 is the root ConstraintLayout, and slots 1 to 6
        // are passed to the superclass.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, null));
    }

    private LayoutReviewBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The superclass receives slots 2, 6, 1, 3, 4 and 5 in that order; its nameText,
        // reviewList, priceText, ratingBar, countText and dateText fields are the views whose tags
        // are cleared below.
        super(component, root, (AppCompatTextView) bindings[2], (RecyclerView) bindings[6], (AppCompatTextView) bindings[1], (RatingView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
        nameText.setTag(null);
        reviewList.setTag(null);
        (this.mboundView0 = (ConstraintLayout) bindings[0]).setTag(null);
        priceText.setTag(null);
        ratingBar.setTag(null);
        countText.setTag(null);
        dateText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ReviewItemViewModel product = this.product;
        boolean translatedWithText = true;
        boolean translationVisible = false;
        String createdAt;
        String text;
        ProductClickAction clickHandler;
        boolean translated;
        boolean imagesVisible;
        boolean textVisible;
        int maxLines;
        String authorName;
        float rating;
        // The outer block runs when any of bits 1, 2 or 4 is set; the product fields inside it are
        // read only for bits 2 or 4.
        if ((flags & 0x7L) != 0x0L) {
            long productFlags = flags & 0x6L;
            if (productFlags != 0x0L) {
                List<ReviewImageItemViewModel> imageUrls;
                if (product != null) {
                    createdAt = product.getCreatedAt();
                    imageUrls = product.getImageUrls();
                    authorName = product.getAuthorName();
                    rating = product.getRating();
                    text = product.getText();
                    clickHandler = this.clickHandler;
                    if (clickHandler == null) {
                        // Lazily creating the action here means a row that never had a product has
                        // no handler.
                        clickHandler = new ProductClickAction();
                        this.clickHandler = clickHandler;
                    }
                    clickHandler.value = product;
                    translated = product.isTranslated();
                } else {
                    translated = false;
                    clickHandler = null;
                    createdAt = null;
                    imageUrls = null;
                    text = null;
                    authorName = null;
                    rating = 0.0f;
                }
                // Bit 16 or bit 8 records the translation state in the local copy for this pass
                // only; dirtyFlags itself never receives them.
                if (productFlags != 0x0L) {
                    if (translated) {
                        flags |= 0x10L;
                    } else {
                        flags |= 0x8L;
                    }
                }
                // A null image list counts as not empty, so the list stays shown; an empty list
                // hides it. A null text has length 0, which hides the body.
                boolean imagesEmpty = imageUrls != null ? imageUrls.isEmpty() : false;
                int textLength = text != null ? text.length() : 0;
                imagesVisible = !imagesEmpty;
                textVisible = textLength > 0;
            } else {
                translated = false;
                imagesVisible = false;
                textVisible = false;
                clickHandler = null;
                createdAt = null;
                text = null;
                authorName = null;
                rating = 0.0f;
            }
            // On a state-only pass (flags equal 1), productFlags is 0, so the defaults above are
            // used, but they never reach the views because the product block below is skipped;
            // only maxLines is applied.
            ObservableInt bindingState;
            if (product != null) {
                bindingState = product.getBindingState();
            } else {
                bindingState = null;
            }
            // Re-registers slot 0 on each pass, so bindingState callbacks follow the current
            // review; with a null review, the old observable is no longer watched.
            this.updateRegistration(0, bindingState);
            // With no review or state, the max line count becomes 0.
            maxLines = bindingState != null ? bindingState.get() : 0;
        } else {
            maxLines = 0;
            translated = false;
            imagesVisible = false;
            textVisible = false;
            clickHandler = null;
            createdAt = null;
            authorName = null;
            text = null;
            rating = 0.0f;
        }
        // translatedWithText stays true only if bit 16 was set on this pass and the text is
        // non-empty.
        if ((flags & 0x10L) == 0x0L || (text != null ? text.length() : 0) <= 0) {
            translatedWithText = false;
        }
        long productChanged = flags & 0x6L;
        // Example: a translated review with text "Good" sets bit 16, has length 4, and shows
        // dateText. A translated review with empty text, or any review that is not translated,
        // leaves dateText hidden.
        if (productChanged != 0x0L && translated) {
            translationVisible = translatedWithText;
        }
        if (productChanged != 0x0L) {
            TextViewBindingAdapter.setText(this.nameText, createdAt);
            ViewExtensionsKt.setShownOrGone(this.reviewList, imagesVisible);
            // When the product is null, clickHandler is null here, so the row gets no action
            // object.
            ViewClickExtensions.setClickAction(this.mboundView0, clickHandler);
            TextViewBindingAdapter.setText(this.priceText, authorName);
            RatingView.applyRating(this.ratingBar, rating);
            TextViewBindingAdapter.setText(this.countText, text);
            ViewExtensionsKt.setShownOrGone(this.countText, textVisible);
            ViewExtensionsKt.setShownOrGone(this.dateText, translationVisible);
        }
        // Only a full rebind (bit 4) applies the list's edge spacing and the translate icon,
        // because both come from resources rather than from the review.
        if ((flags & 0x4L) != 0x0L) {
            final RecyclerView reviewList = this.reviewList;
            ViewExtensionsKt.addEdgeSpacing(reviewList, reviewList.getResources().getDimension(R.dimen.space_4), this.reviewList.getResources().getDimension(R.dimen.space_16));
            final AppCompatTextView dateText = this.dateText;
            TextViewKt.setStartDrawable(dateText, AppCompatResources.getDrawable(dateText.getContext(), R.drawable.ic_translate_p5), 16, null);
        }
        // Runs on every dirty pass, including state-only ones, so changes to bindingState reach
        // countText without rewriting the other fields.
        if ((flags & 0x7L) != 0x0L) {
            this.countText.setMaxLines(maxLines);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning bit 4 replaces any pending bits, because a full pass covers them.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Only the bindingState observable is registered (slot 0); any other slot reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        ObservableInt bindingState = (ObservableInt) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setProduct(final ReviewItemViewModel product) {
        this.product = product;
        synchronized (this) {
            // Bit 2 is set before requestRebind, so the scheduled pass reads the new review.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    /**
     * A zero-argument action that executeBindings passes to the root view. Its value is assigned
     * just before it is attached, and the action is replaced by null when there is no product.
     */
    public static final class ProductClickAction implements Function0
    {
        public ReviewItemViewModel value;

        @Override
        public final Object invoke() {
            ReviewItemViewModel value = this.value;
            // Wraps the review's product id and its own id in an ImageItemAction, and hands it to
            // the review's event notifier.
            value.getEventNotifier().onChange(new ReviewDetailState.ImageItemAction(value.getProductId(), value.getId()));
            // The Function0 result is not used by the action, so null is returned.
            return null;
        }
    }
}
