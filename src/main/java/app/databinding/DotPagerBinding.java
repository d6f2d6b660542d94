/*
 * Inflates layout_home_banner into a binding that exposes a ViewPager2 and a DotIndicator side by
 * side and carries a BannerItem as pageData. Filling the pager and moving the indicator are left
 * to the subclass's setPageData and to callers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import banner.BannerItem;
import com.calvidor.global.presentation.common.DotIndicator;

public abstract class DotPagerBinding extends ViewDataBinding {

    public BannerItem pageData;
    @NonNull
    public final DotIndicator dotIndicator;
    @NonNull
    public final ViewPager2 pager;

    public DotPagerBinding(Object bindingComponent, View root
        , DotIndicator dotIndicator
        , ViewPager2 pager
    ) {
        // With zero observable slots, replacing pageData through setPageData is the only way this
        // binding learns it must refresh.
        super(bindingComponent, root, 0);
        this.dotIndicator = dotIndicator;
        this.pager = pager;
    }

    public abstract void setPageData(BannerItem pageData);

    public static DotPagerBinding inflate(LayoutInflater inflater) {
        // A null parent with false returns the banner unattached, and its root layout params are
        // not resolved against any parent.
        return inflate(inflater, null, false);
    }

    public static DotPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_home_banner, root, attachToRoot);
    }

    public static DotPagerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
