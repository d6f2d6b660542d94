/*
 * Binds a CategoryChipListViewModel to a chip list inside a container whose click toggles the
 * model's expanded state. The layout has several roots, so every root is tagged with this binding
 * and the first one is handed to the base class. Pending bits are 0x1 when the registered
 * selectedIndex changes, 0x2 from setViewModel and 0x4 from invalidateAll. Any of them scrolls the
 * list to the selected index, while the click listener and edge spacing are applied only on 0x4.
 * Container clicks reach onClick through mCallback2.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.global.R;

import app.category.chip.CategoryChipListViewModel;
import callback.ClickListener;
import ui.view.ViewExtensionsKt;

public final class RecyclerListBinding extends ListBinding2 implements ClickListener.ClickHandler {

    /**
     * Forwards container clicks to onClick with callback id 1.
     */
    public final ClickListener mCallback2;
    // variable
    public long mDirtyFlags = -1L;

    public RecyclerListBinding(DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Maps five slots across all the roots: 0 is the list, 3 the container, and 1, 2 and 4 are
        // other tagged views.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, null, null));
    }

    private RecyclerListBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], (LinearLayoutCompat) bindings[3],
                (RecyclerView) bindings[0]);
        this.container.setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[4]).setTag(null);
        this.list.setTag(null);
        // Tagging each root lets the binding be found from any of them.
        for (View root : roots) {
            root.setTag(R.id.dataBinding, this);
        }

        // Created before invalidateAll() so the initial pass can attach it; id 1 is ignored by onClick because
        // this is the only click callback.
        mCallback2 = new ClickListener(this, 0x1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the selectedIndex ObservableInt registered during
                // executeBindings.
                return onChangeViewModelSelected((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSelected(ObservableInt ViewModelSelected, int fieldId) {
        switch (fieldId) {
            // Field id 0 arrives when the ObservableInt's value is set. Other ids cause no rebind.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(CategoryChipListViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // read viewModel.selected.get()
        int viewModelSelectedGet = 0;
        ObservableInt viewModelSelected = null;
        CategoryChipListViewModel viewModel1 = viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel1 != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel1.getSelectedIndex();
                }
                // Re-registers on every pass so the listener follows the current model's field. A
                // null field removes it.
                updateRegistration(0, viewModelSelected);


                if (viewModelSelected != null) {
                    // read viewModel.selected.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Initial pass only: the click listener and the space_8 spacing at both ends are
            // applied once per invalidateAll().
            this.container.setOnClickListener(this.mCallback2);
            ViewExtensionsKt.addEdgeSpacing(this.list, this.list.getResources().getDimension(R.dimen.space_8), this.list.getResources().getDimension(R.dimen.space_8));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model or field the position stays 0, so the list scrolls to its start.
            ViewExtensionsKt.smoothScrollToPosition(this.list, viewModelSelectedGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int callbackId) {
        final CategoryChipListViewModel viewModel1 = viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel1) != (null);
        // A click with no model bound does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel1.toggleExpanded();
        }
    }
}
