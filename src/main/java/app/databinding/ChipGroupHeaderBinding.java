/*
 * Binds a header layout holding a title row, a recommendation label and a chip group to the data
 * binding framework, without pushing any data into those views. The constructor maps the inflated
 * view tree into an array, hands the chip group and root to the parent class, tags the root with
 * this binding and schedules a first pass. executeBindings then only clears the dirty flags, so
 * hasPendingBindings turns false after each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.calvidor.global.R;
import com.calvidor.global.presentation.search.content.home.viewmodel.SearchHomeViewModel;

public final class ChipGroupHeaderBinding extends SearchHomeBinding4 {
    /**
     * Maps view ids to slots in the array built by mapBindings; slot 0 is the root layout, so the
     * ids here start at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.labelRecommendKeyword, 2);
        sViewsWithIds.put(R.id.chipGroup, 3);
    }

    public ChipGroupHeaderBinding(DataBindingComponent component, @NonNull View rootView) {
        // The count 4 sizes the array to hold the root plus the three ids registered above.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 4, null, sViewsWithIds));
    }

    private ChipGroupHeaderBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, (ChipGroup) bindings[3], (ConstraintLayout) bindings[0]);
        AppCompatTextView recommendLabel = (AppCompatTextView) bindings[2];
        ConstraintLayout titleLayout = (ConstraintLayout) bindings[1];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the framework find the same binding again from
        // the view.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(SearchHomeViewModel viewModel) {
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2; because executeBindings clears the field, hasPendingBindings
            // reports true from here until the next pass runs.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object obj, int localIndex) {
        return false;
    }
}
