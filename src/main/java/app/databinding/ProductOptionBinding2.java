/*
 * Binds an OptionHandlerViewModel to a layout that includes layout_quantity_stepper, passing the
 * value held in the view model's ObservableField to the included CardItemBinding through setCard.
 * It registers that ObservableField in observable slot 0 so a change to it marks the binding
 * dirty, and slot 1 handles the included binding. The dirty bits are 0x1 for a changed field, 0x2
 * for a changed include, 0x4 for a new view model and 0x8 for a full invalidation. Each binding
 * pass also runs the include's pending bindings, and invalidation, pending checks and the
 * lifecycle owner are all passed on to it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.calvidor.global.R;
import com.calvidor.global.presentation.product.option.viewmodel.OptionHandlerViewModel;
import app.paging.state.PageNavigator;

public final class ProductOptionBinding2 extends OptionHandlerBinding {

    /**
     * Describes the include: the view at index 0 holds layout_quantity_stepper, and its binding
     * lands at index 1 of the two-entry array that mapBindings returns.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"layout_quantity_stepper"}, new int[]{1}, new int[]{R.layout.layout_quantity_stepper});
    }

    public long mDirtyFlags = -1L;

    public ProductOptionBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings creates the include's binding while it finds the tagged views, so
        // bindings[1] is already a CardItemBinding when the private constructor casts it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private ProductOptionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardItemBinding) bindings[1]);
        // mark this binding as the container of the included stepper binding
        ViewDataBinding binding = includeOption;
        // Registering this binding as the include's container makes the include defer its rebinds
        // to this binding's pass, where executeBindingsOn runs them.
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so LiveData read by the included layout is observed with the same
        // lifecycle as this one.
        includeOption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(OptionHandlerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 marks a replaced view model; it lies inside mask 13, so the next pass reads
            // the field again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model's ObservableField and slot 1 the included binding; any other
        // slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedItem((ObservableField) object, fieldId);
            case 1 :
                return onChangeHeaderBinding((CardItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedItem(ObservableField ViewModelSelectedItem, int fieldId) {
        // Only fieldId 0 counts; other property ids on the field return false, so no rebind is
        // scheduled for them.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderBinding(CardItemBinding HeaderBinding, int fieldId) {
        // Sets 0x2, which mask 13 leaves out, so a change reported by the include alone does not
        // call setCard again. The include's own bindings still run through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OptionHandlerViewModel viewModel = this.viewModel;
        PageNavigator viewModelSelectedItemQtyStepper = null;
        ObservableField viewModelSelectedItem = null;

        // Mask 13 is 0x1 | 0x4 | 0x8: a changed field value, a new view model or invalidateAll.
        // For example, flags 0x2 give 2 & 13 = 0 and skip this block, while 0x4 give 4 & 13 = 4
        // and rebind.
        if ((dirtyFlags & 13) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedItem
                    viewModelSelectedItem = viewModel.getPageNavigator();
                }
                // Runs even when the view model is null: registering null drops the listener on
                // the previous view model's field, and a new field replaces the old one in slot 0.
                updateRegistration(0, viewModelSelectedItem);


                // A null field, or a field holding null, passes null to setCard.
                if (viewModelSelectedItem != null) {
                    // read the stepper state held by viewModel.selectedItem
                    viewModelSelectedItemQtyStepper = (PageNavigator) viewModelSelectedItem.get();
                }
        }
        if ((dirtyFlags & 13) != 0) {

            this.includeOption.setCard(viewModelSelectedItemQtyStepper);
        }
        // Runs the include's pending bindings on every pass, whatever the dirty bits, so a value
        // given through setCard reaches its views in this same pass.
        executeBindingsOn(this.includeOption);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, because its rebinds run only as part of this
        // binding's pass.
        if (includeOption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites the bits with 0x8 and invalidates the include as well, so the next pass
            // rewrites both this binding and the stepper.
            mDirtyFlags = 0x8L;
        }
        includeOption.invalidateAll();
        requestRebind();
    }
}
