/*
 * Holds the views of the layout_artist_profile_item layout, together with the Artist value
 * assigned through setReview. The views are a root ConstraintLayout, text views for writer, date,
 * content, option and helpful text, a profile image view, two linear containers and a RatingView.
 * A concrete subclass implements setReview to fill the views, and instances come from the static
 * inflate and bind helpers. ProductArtistBindingImpl includes this layout and feeds it the
 * section's Artist.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import artist.Artist;
import com.calvidor.global.presentation.common.RatingView;

public abstract class ProductReviewItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView profileImage;
    @NonNull
    public final RatingView ratingView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView optionText;
    @NonNull
    public final AppCompatTextView helpfulText;
    @NonNull
    public final LinearLayoutCompat photoContainer;
    @NonNull
    public final LinearLayoutCompat ratingContainer;
    @NonNull
    public final AppCompatTextView writerName;
    @NonNull
    public final AppCompatTextView contentText;
    /**
     * Holds the Artist most recently set through setReview.
     */
    public Artist review;

    public ProductReviewItemBinding(Object bindingComponent,
                                       View root,
                                       ConstraintLayout rootLayout,
                                       AppCompatTextView writerName, AppCompatTextView dateText,
                                       AppCompatTextView contentText, LinearLayoutCompat photoContainer,
                                       AppCompatImageView profileImage, LinearLayoutCompat ratingContainer,
                                       AppCompatTextView optionText, RatingView ratingView,
                                       AppCompatTextView helpfulText) {
        // One observable registration slot is reserved for the subclass's own observers.
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.writerName = writerName;
        this.dateText = dateText;
        this.contentText = contentText;
        this.photoContainer = photoContainer;
        this.profileImage = profileImage;
        this.ratingContainer = ratingContainer;
        this.optionText = optionText;
        this.ratingView = ratingView;
        this.helpfulText = helpfulText;
    }

    public abstract void setReview(Artist review);

    public static ProductReviewItemBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with a null parent and attachToRoot false.
        return inflate(inflater, null, false);
    }

    public static ProductReviewItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_artist_profile_item, root, attachToRoot);
    }

    public static ProductReviewItemBinding bind(View view) {
        // Returns the binding attached to a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
