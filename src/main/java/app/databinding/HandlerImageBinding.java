/*
 * Binds a SingleSelectViewModel to a title that shows the observable filterText and to a click
 * action on the divider view. A change to the registered filterText sets bit 0x1 through
 * onFieldChange, setViewModel sets 0x2 and invalidateAll sets 0x4. executeBindings re-reads the
 * text on any of these bits but reattaches the click action only on 0x2 or 0x4. Each pass calls
 * updateRegistration(0, …), which ties local field 0 to whatever ObservableField the model returns
 * at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.global.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.ViewClickExtensions;
import kotlin.jvm.functions.Function0;
import singleselect.SingleSelectViewModel;

public final class HandlerImageBinding extends RecyclerViewBinding2 {

    // bindings
    public static final SparseIntArray mIdMap;

    // variable
    public long mDirtyFlags = -1L;

    static {
        // Maps the ids of untagged views to their slots in the bindings array. Slot 5 becomes the
        // RecyclerView passed to the base class; slots 3 and 4 are mapped but not kept in fields.
        mIdMap = new SparseIntArray();
        mIdMap.put(R.id.fl_handler, 3);
        mIdMap.put(R.id.handlerImage, 4);
        mIdMap.put(com.calvidor.global.R.id.content, 5);
    }

    public HandlerImageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root layout, 1 the divider, 2 the title, and 3 to 5 come from the id
        // map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, mIdMap));
    }

    private HandlerImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[5], (View) bindings[1], (AppCompatTextView) bindings[2]);
        this.divider.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.title.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the filterText registered during executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFilterText((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelFilterText(ObservableField ViewModelFilterText, int fieldId) {
        // Field id 0 is the id an ObservableField reports when its value is set. Any other id is
        // ignored and triggers no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true makes the base class schedule a rebind for the newly set bit.
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(SingleSelectViewModel model) {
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

        String filterTextGet = null;
        SingleSelectViewModel model1 = viewModel;
        ObservableField filterText = null;
        Function0 onBehaviorToggle = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The click action depends only on the model, so a text change alone (bit 0x1) does
            // not re-read it.
            if ((dirtyFlags & 0x6L) != 0) {
                if (model1 != null) {
                    onBehaviorToggle = model1.getOnBehaviorToggle();
                }
            }

            if (model1 != null) {
                // read viewModel.filterText
                filterText = model1.getFilterText();
            }
            // Re-registering on every pass moves the listener to the current model's field. A null
            // field removes the registration.
            updateRegistration(0, filterText);


            if (filterText != null) {
                // read viewModel.filterText.get()
                filterTextGet = (String) filterText.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // A null model leaves the divider with a null click action.
            ViewClickExtensions.setClickAction(this.divider, onBehaviorToggle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.title, filterTextGet);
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
            // Replaces any pending bits with the full-refresh bit, which is the superset that
            // makes every branch of executeBindings run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
