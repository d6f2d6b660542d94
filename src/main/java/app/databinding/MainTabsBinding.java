/*
 * Binding base for the main screen in activity_main, exposing a bottom navigation bar and a
 * content container and holding a nullable MainViewModel in a protected field. The view model
 * setter and getter here are concrete and only store and return that field. onStart is left
 * abstract for the concrete subclass to implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.R;
import com.calvidor.global.presentation.main.viewmodel.MainViewModel;

import com.google.android.material.bottomnavigation.BottomNavigationView;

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
        super(_bindingComponent, _root, 0);
        this.bottomNavigationView = bottomNavigationView;
        this.contentContainer = contentContainer;
    }

    /**
     * Visible to subclasses; null until setViewModel stores a value.
     */
    @Nullable
    protected MainViewModel mViewModel;

    public abstract void onStart();

    /**
     * Only stores the reference; it neither notifies property listeners nor requests a rebind.
     */
    public void setViewModel(@Nullable MainViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MainTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot);
    }

    @NonNull
    public static MainTabsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same result as the three-argument overload with a null parent and attachToRoot false.
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
    }

    public static final int LAYOUT_ID = 0;

    public static MainTabsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
