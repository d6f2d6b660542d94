/*
 * Abstract binding for activity_review_detail: a ViewPager2 with a DotIndicator, a toolbar and two
 * nested bindings, ButtonBinding3 as infoLayout and ProductReviewBinding as actionLayout, plus a
 * ReviewDetailViewModel applied through setViewModel. ButtonBinding3 is the same type
 * ExploreBinding uses for its header, so changing that class changes both screens.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calvidor.global.presentation.common.DotIndicator;
import com.calvidor.global.presentation.review.detail.viewmodel.ReviewDetailViewModel;

public abstract class ReviewDetailBinding extends ViewDataBinding {
   public static final int defaultFlags = 0;
   @NonNull
   public final ProductReviewBinding actionLayout;
   @NonNull
   public final DotIndicator pageIndicator;
   @NonNull
   public final ViewPager2 pager;
   @NonNull
   public final ButtonBinding3 infoLayout;
   @NonNull
   public final Toolbar toolbar;
   public ReviewDetailViewModel viewModel;

   public ReviewDetailBinding(Object bindingComponent, View root, DotIndicator pageIndicator, ViewPager2 pager, ButtonBinding3 infoLayout, ProductReviewBinding actionLayout, Toolbar toolbar) {
      // Four local observable slots are reserved for change tracking.
      super(bindingComponent, root, 4);
      this.pageIndicator = pageIndicator;
      this.pager = pager;
      this.infoLayout = infoLayout;
      this.actionLayout = actionLayout;
      this.toolbar = toolbar;
   }

   public abstract void setViewModel(ReviewDetailViewModel viewModel);

    public static ReviewDetailBinding inflate(LayoutInflater inflater) {
        // Builds a detached root with unresolved layout params; the caller attaches it.
        return inflate(inflater, null, false);
    }

    public static ReviewDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_review_detail, root, attachToRoot);
    }

    public static ReviewDetailBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
