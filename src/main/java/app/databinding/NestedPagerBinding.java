/*
 * Binds the product detail pager area: a pager inside a horizontally nested scroll host, a dot
 * indicator and a divider. setViewModel sets bit 2; executeBindings reads the view model's
 * uiState, registers the state's isSelected ObservableBoolean in slot 0 and shows the divider only
 * while it is true. onFieldChange sets bit 1 when that observable changes, so the divider updates
 * on the next pass. Bit 4, set by invalidateAll, also turns off over-scroll on the pager.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableBoolean;
import androidx.viewpager2.widget.ViewPager2;

import com.calvidor.global.R;
import com.calvidor.global.common.util.HorizontallyNestedScrollableHost;
import com.calvidor.global.presentation.common.DotIndicator;
import com.calvidor.global.presentation.product.detail.viewmodel.ProductDetailViewModel;
import app.productdetail.ProductDetailObservableState;
import ui.view.ViewExtensionsKt;

public final class NestedPagerBinding extends ProductDetailBinding10 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final View divider;
    public long dirtyFlags;

    static {
        // Slots 3 and 4 come from these ids; slots 1 and 2, the pager and the divider, are found
        // by tag.
        sViewsWithIds.put(R.id.nested_host, 3);
        sViewsWithIds.put(R.id.dot_indicator, 4);
    }

    public NestedPagerBinding(DataBindingComponent component, @NonNull View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 5, null, sViewsWithIds));
    }

    private NestedPagerBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView, (DotIndicator) bindings[4], (ViewPager2) bindings[1]);
        HorizontallyNestedScrollableHost host = (HorizontallyNestedScrollableHost) bindings[3];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        divider = (View) bindings[2];
        divider.setTag(null);
        pager.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(ProductDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR-ing keeps bits already pending, such as bit 4 from the constructor's
            // invalidateAll.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        ProductDetailViewModel viewModel;
        ProductDetailObservableState uiState;
        ObservableBoolean dataSet;
        boolean selected;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        viewModel = this.viewModel;
        selected = false;
        dataSet = null;
        // Mask 7 covers all three bits, so an observable change (1), a view model change (2) or a
        // full pass (4) each reread the selection.
        if ((flags & 7L) != 0L) {
            if (viewModel != null) {
                uiState = viewModel.uiState;
            } else {
                uiState = null;
            }
            if (uiState != null) {
                dataSet = uiState.isSelected();
            }
            // Registering on each pass moves the listener to the current observable and drops it
            // when the view model or state is null; without this, later flips of the flag would
            // not set bit 1.
            updateRegistration(0, dataSet);
            // A missing view model, state or observable leaves selected false, which is passed to
            // setShownOrGone for the divider.
            if (dataSet != null) {
                selected = dataSet.get();
            }
        }
        if ((flags & 7L) != 0L) {
            ViewExtensionsKt.setShownOrGone(divider, selected);
        }
        // Example: after construction flags is 4, so 4 & 4 runs this; a later setViewModel gives
        // 2, and 2 & 4 is zero, so the over-scroll setup is not repeated.
        if ((flags & 4L) != 0L) {
            ViewExtensionsKt.disableOverScroll(pager);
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object sender, int fieldId) {
        boolean changed = false;
        // only the observable registered in slot 0 is tracked
        if (localFieldId != 0) {
            return false;
        }
        ObservableBoolean observable = (ObservableBoolean) sender;
        // Field id 0 signals that the whole observable changed; any other id is ignored and no
        // rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        // Returning true tells the base class to schedule a rebind.
        return changed;
    }
}
