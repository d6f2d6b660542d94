package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the bottom navigation and content container of the tabs screen.
 */
public abstract class MainTabsBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomNavigationView;

    @NonNull
    public final ConstraintLayout contentContainer;

    public MainTabsBinding(
            Object _bindingComponent,
            View _root,
            BottomNavigationView bottomNavigationView,
            ConstraintLayout contentContainer
    ) {
        // Zero observable fields, so nothing in this layout is watched for changes.
        super(_bindingComponent, _root, 0);
        this.bottomNavigationView = bottomNavigationView;
        this.contentContainer = contentContainer;
    }

    public abstract void onStart();

    public static final int LAYOUT_ID = 0;

    public static MainTabsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainTabsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot);
    }

    public static MainTabsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
