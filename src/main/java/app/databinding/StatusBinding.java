/*
 * Base binding for layout_home_artist_item: a title, a container, five icon views, a label and a
 * count text, bound from an ArtistViewModel2. setItem is abstract and implemented by the concrete
 * subclass. The views are fixed in final fields at construction, while the item can be replaced.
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
import androidx.databinding.ViewDataBinding;

import app.ralrira.ArtistViewModel2;

public abstract class StatusBinding extends ViewDataBinding
{
    public ArtistViewModel2 item;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final AppCompatImageView firstIcon;
    @NonNull
    public final AppCompatImageView secondIcon;
    @NonNull
    public final AppCompatImageView thirdIcon;
    @NonNull
    public final AppCompatImageView fourthIcon;
    @NonNull
    public final AppCompatImageView fifthIcon;
    @NonNull
    public final AppCompatTextView labelView;
    @NonNull
    public final AppCompatTextView countView;

    /**
     * All five icon parameters share one type, so a swap at the call site still compiles; their
     * order here decides which field holds which view.
     */
    public StatusBinding(Object component, View root, AppCompatTextView titleView, LinearLayoutCompat container,
            AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon,
            AppCompatImageView fourthIcon, AppCompatImageView fifthIcon, AppCompatTextView labelView,
            AppCompatTextView countView) {
        // One local field slot lets the subclass register a single observable for updates.
        super(component, root, 1);
        this.titleView = titleView;
        this.container = container;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.labelView = labelView;
        this.countView = countView;
    }

    public abstract void setItem(ArtistViewModel2 viewModel);

    public static StatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates layout_home_artist_item; passing the list's parent with attachToRoot false applies
     * its layout params without adding the view.
     */
    public static StatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_home_artist_item, root, attachToRoot);
    }

    public static StatusBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
