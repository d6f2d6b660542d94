/*
 * Abstract base for the write-review activity layout binding, exposing a text input, two text
 * views, a RatingView, a RecyclerView and a Toolbar, together with the WriteReviewViewModel. The
 * concrete subclass implements setViewModel and has three observable slots. The static helpers
 * inflate activity_write_review or bind an inflated view through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.global.presentation.common.RatingView;
import com.calvidor.global.presentation.review.write.viewModel.WriteReviewViewModel;

public abstract class WriteReviewBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    @NonNull
    public final AppCompatEditText reviewInput;

    @NonNull
    public final AppCompatTextView countLabel;

    @NonNull
    public final RatingView ratingBar;

    @NonNull
    public final RecyclerView reviewList;

    @NonNull
    public final AppCompatTextView emptyLabel;

    /**
     * Exposed directly, so callers can act on the toolbar without going through the view model.
     */
    @NonNull
    public final Toolbar toolbar;
    public WriteReviewViewModel viewModel;

    /**
     * Parameters follow the field declaration order, from reviewInput through toolbar.
     */
    public WriteReviewBinding(Object bindingComponent, View root, final AppCompatEditText reviewInput,
            final AppCompatTextView countLabel, final RatingView ratingBar, final RecyclerView reviewList,
            final AppCompatTextView emptyLabel, final Toolbar toolbar) {
        // Reserves three observable slots for the subclass's registrations.
        super(bindingComponent, root, 3);
        this.reviewInput = reviewInput;
        this.countLabel = countLabel;
        this.ratingBar = ratingBar;
        this.reviewList = reviewList;
        this.emptyLabel = emptyLabel;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(WriteReviewViewModel viewModel);

    public static WriteReviewBinding inflate(LayoutInflater inflater) {
        // With no parent and no attachment, the caller must add the root view, for example as the
        // activity's content.
        return inflate(inflater, null, false);
    }

    public static WriteReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The inferred cast requires the generated binding for activity_write_review to extend
        // this class.
        return DataBindingUtil.inflate(inflater, R.layout.activity_write_review, root, attachToRoot);
    }

    public static WriteReviewBinding bind(View view) {
        // Returns the binding for a view already inflated from activity_write_review.
        return DataBindingUtil.bind(view);
    }
}
