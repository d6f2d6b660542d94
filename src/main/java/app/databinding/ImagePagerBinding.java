/*
 * Binding base for the full-image dialog in dialog_full_image, exposing a ViewPager2 for the
 * images and previous and next image buttons; it has no variables, so the concrete subclass only
 * maps these views, and callers get it from inflate or bind.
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

public abstract class ImagePagerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton previousButton;

    @NonNull
    public final AppCompatImageButton nextButton;

    @NonNull
    public final ViewPager2 imagePager;

    public ImagePagerBinding(
            Object _bindingComponent,
            View _root,
            AppCompatImageButton previousButton,
            AppCompatImageButton nextButton,
            ViewPager2 imagePager
    ) {
        // No observable local fields are tracked by this binding.
        super(_bindingComponent, _root, 0);

        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.imagePager = imagePager;
    }

    public static final int LAYOUT_ID = 0;

    public static ImagePagerBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent; the caller must set the returned root as the dialog's content
        // or attach it elsewhere.
        return inflate(inflater, null, false);
    }

    public static ImagePagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_full_image, root, attachToRoot);
    }

    public static ImagePagerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
