/*
 * Abstract data-binding base for a full-screen image view: back and share buttons, a DotIndicator
 * and a ViewPager2 of images, with a FullImageViewModel slot that a generated subclass fills
 * through setFullImageViewModel. inflate creates the views from activity_full_image, and bind
 * wraps views that already exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calvidor.global.presentation.common.DotIndicator;
import com.calvidor.global.presentation.common.image.full.viewmodel.FullImageViewModel;

public abstract class ActivityFullImageBinding extends ViewDataBinding
{
    public static final int STABILITY;
    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final DotIndicator dotIndicator;
    @NonNull
    public final AppCompatImageButton shareButton;
    @NonNull
    public final ViewPager2 imagePager;
    public FullImageViewModel viewModel;

    static {
        STABILITY = 0;
    }

    public ActivityFullImageBinding(final Object o, final View view, final AppCompatImageButton backButton, final DotIndicator dotIndicator, final AppCompatImageButton shareButton, final ViewPager2 imagePager) {
        // Passes 0 as the observable field count, so this base reserves no slots for observable
        // registrations.
        super(o, view, 0);
        this.backButton = backButton;
        this.dotIndicator = dotIndicator;
        this.shareButton = shareButton;
        this.imagePager = imagePager;
    }

    /**
     * Implemented by the generated subclass, which stores the model and schedules the rebind that
     * updates the pager and buttons.
     */
    public abstract void setFullImageViewModel(final FullImageViewModel p0);

    public static ActivityFullImageBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root view is returned unattached.
        return inflate(inflater, null, false);
    }

    public static ActivityFullImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result of DataBindingUtil is cast to ActivityFullImageBinding, so the
        // binding class generated for activity_full_image must extend it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_full_image, root, attachToRoot);
    }

    public static ActivityFullImageBinding bind(View view) {
        // Returns the binding for views that were inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
