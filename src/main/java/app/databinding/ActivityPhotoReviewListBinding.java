/*
 * Abstract data-binding base for a photo review list screen: a Toolbar, a RecyclerView and an
 * included ActionButtonBinding2 for the toolbar's contents, plus a PhotoReviewListViewModel slot
 * set by a generated subclass. The static helpers inflate activity_photo_review_list through
 * DataBindingUtil or bind to views that already exist.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.global.presentation.review.photo.list.viewmodel.PhotoReviewListViewModel;

public abstract class ActivityPhotoReviewListBinding extends ViewDataBinding
{
    public static final int STABILITY;
    @NonNull
    public final ActionButtonBinding2 toolbarLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    public PhotoReviewListViewModel viewModel;

    static {
        STABILITY = 0;
    }

    public ActivityPhotoReviewListBinding(final Object component, final View view, final ActionButtonBinding2 toolbarLayout, final RecyclerView recyclerView, final Toolbar toolbar) {
        // Reserves three observable field slots for the generated subclass.
        super(component, view, 3);
        this.toolbarLayout = toolbarLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setPhotoReviewListViewModel(final PhotoReviewListViewModel p0);

    public static ActivityPhotoReviewListBinding inflate(LayoutInflater inflater) {
        // Passing a null parent with attachToRoot false leaves the root view unattached for the
        // caller to place.
        return inflate(inflater, null, false);
    }

    public static ActivityPhotoReviewListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast to this class, so the binding generated for
        // activity_photo_review_list must extend it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_photo_review_list, root, attachToRoot);
    }

    public static ActivityPhotoReviewListBinding bind(View view) {
        // Looks up the binding for a view tree that came from this layout.
        return DataBindingUtil.bind(view);
    }
}
