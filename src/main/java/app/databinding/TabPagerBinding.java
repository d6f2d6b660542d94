/*
 * Declares the typed tab layout, toolbar and ViewPager2 of the activity_review layout binding,
 * with DataBindingUtil factories to inflate or attach it. A concrete subclass must implement the
 * abstract onRefresh.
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

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding
extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager2 viewPager;

    static {
        NONE = 0;
    }

    public TabPagerBinding(Object object, View view, TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager2) {
        // Zero observable slots are reserved, so no field changes in this layout are tracked.
        super(object, view, 0);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager2;
    }

    public abstract void onRefresh();

    public static TabPagerBinding inflate(LayoutInflater inflater) {
        // A null root and false give back a detached tree.
        return inflate(inflater, null, false);
    }

    public static TabPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The inflated binding for activity_review is inferred as this type at the call site.
        return DataBindingUtil.inflate(inflater, R.layout.activity_review, root, attachToRoot);
    }

    public static TabPagerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
