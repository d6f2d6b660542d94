/*
 * Base binding of bottom_sheet_photo_review_detail. DataBindingUtil inflates the layout and
 * returns the generated subclass, which passes the title, divider, toolbar and pager into the
 * constructor and implements setViewModel. The model is kept in the protected viewModel field,
 * which getViewModel returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calvidor.global.R;
import com.calvidor.global.presentation.review.photo.detail.viewmodel.PhotoReviewDetailViewModel;

/**
 * Binding for bottom_sheet_photo_review_detail: the title text, the divider, the toolbar and the
 * photo pager, bound from a PhotoReviewDetailViewModel.
 */
public abstract class PhotoReviewDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Declared as a plain View, so only View methods are available on it here.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager2 pager;
    /**
     * Null until the subclass's setViewModel stores a model.
     */
    protected PhotoReviewDetailViewModel viewModel;

    public PhotoReviewDetailBinding(Object bindingComponent, View root, AppCompatTextView titleText, View divider,
            Toolbar toolbar, ViewPager2 pager) {
        // Six observed local fields, ids 0 to 5 of the subclass's onFieldChange.
        super(bindingComponent, root, 6);
        this.titleText = titleText;
        this.divider = divider;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    @Nullable
    public PhotoReviewDetailViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable PhotoReviewDetailViewModel viewModel);

    @NonNull
    public static PhotoReviewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_photo_review_detail, root, attachToRoot);
    }

    @NonNull
    public static PhotoReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach: the caller receives an
        // unattached root.
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_photo_review_detail, null, false);
    }
}
