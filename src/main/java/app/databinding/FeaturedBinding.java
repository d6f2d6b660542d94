/*
 * Binding base for a featured info item in layout_featured_info_item with a title, subtitle, icon
 * and an included header binding, fed by a FeaturedViewModel through the abstract setViewModel;
 * the concrete subclass tracks three observable local fields and is created through the
 * DataBindingUtil-based helpers.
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
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.presentation.featured.viewmodel.FeaturedViewModel;

public abstract class FeaturedBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerListBinding3 headerBinding;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView subtitleView;

    public FeaturedViewModel viewModel;

    public FeaturedBinding(
            Object _bindingComponent,
            View _root,
            RecyclerListBinding3 headerBinding,
            AppCompatTextView titleView,
            AppCompatImageView iconView,
            AppCompatTextView subtitleView
    ) {
        // Three observable local fields are registered by the concrete subclass.
        super(_bindingComponent, _root, 3);
        this.headerBinding = headerBinding;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(
            FeaturedViewModel viewModel
    );

    public static FeaturedBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    public static FeaturedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_featured_info_item, root, attachToRoot);
    }

    public static FeaturedBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
