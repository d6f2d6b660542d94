/*
 * Concrete binding for activity_main. The constructor asks ViewDataBinding.mapBindings for three
 * views, using LAYOUT_ID_IDS for the two found by id, and hands the bottom navigation and
 * container to the base class. It then tags the root with this binding and marks everything dirty.
 * With no expressions to evaluate, executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.calvidor.global.R;

public final class MainTabsBindingImpl extends MainTabsBinding {

    /**
     * Slot 0 of the array from mapBindings holds the tagged container; the two views found by id
     * take slots 1 and 2.
     */
    public final static SparseIntArray LAYOUT_ID_IDS;

    /**
     * Starts at -1 (all bits set) and becomes 2 when the constructor calls invalidateAll;
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    public MainTabsBindingImpl(DataBindingComponent dataBindingRef, @NonNull View viewRef) {
        this(
                dataBindingRef,
                viewRef,
                ViewDataBinding.mapBindings(
                        dataBindingRef,
                        viewRef,
                        3,
                        null,
                        LAYOUT_ID_IDS
                )
        );
    }

    // Receives the views that mapBindings found in the layout.
    private MainTabsBindingImpl(DataBindingComponent dataBindingRef, View viewRef, Object[] bindObjects) {
        super(
                dataBindingRef,
                viewRef,
                (BottomNavigationView) bindObjects[2],
                (ConstraintLayout) bindObjects[0]
        );
        FragmentContainerView fragmentContainer = (FragmentContainerView) bindObjects[1];

        // Clears the tag that mapBindings used to locate the container.
        contentContainer.setTag(null);

        // Registers this binding on the root so DataBindingUtil.bind and getBinding return it
        // instead of creating another.
        viewRef.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final boolean onFieldChange(int vId, Object object, int mask) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so clearing the flags is all that is needed for hasPendingBindings
            // to report false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    static {
        LAYOUT_ID_IDS = new SparseIntArray();

        LAYOUT_ID_IDS.put(
                R.id.fragment_container,
                1
        );

        LAYOUT_ID_IDS.put(
                R.id.bottomNavigationView,
                2
        );
    }
}
