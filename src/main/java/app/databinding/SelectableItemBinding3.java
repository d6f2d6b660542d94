/*
 * Binds a CheckoutUnSelectCouponItemViewModel to a selectable image row. The view model's
 * selection ObservableBoolean sets bit 1 and drives the selected state of both the root layout and
 * the image. setImage (bit 2) and invalidateAll (bit 4) also re-attach the click handler. A click
 * on the root sends a ShowDialog event with the item's id through the view model's event notifier.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.state2.MessageEvent;
import app.ui.ViewClickExtensions;
import zenmeza.CheckoutUnSelectCouponItemViewModel;
import com.calvidor.global.R;
import kotlin.jvm.functions.Function0;

public final class SelectableItemBinding3 extends ImageBinding2 {
    /**
     * Reused across rebinds. Its viewModel is re-pointed whenever bit 2 or 4 is applied with a
     * non-null view model.
     */
    public static final class SelectClickHandler implements Function0 {
        public CheckoutUnSelectCouponItemViewModel viewModel;

        @Override
        public final Object invoke() {
            CheckoutUnSelectCouponItemViewModel viewModel = this.viewModel;
            viewModel.getEventNotifier().onChange(new MessageEvent.ShowDialog(viewModel.getId()));
            return null;
        }
    }

    /**
     * Maps the guideline and unselect ids to slots 2 and 3 of the four-slot array from
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public SelectClickHandler selectAction;
    // Bit 1: selected state, bit 2: image variable, bit 4: full rebind.
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.unselect, 3);
    }

    public SelectableItemBinding3(DataBindingComponent dataBindingComponent, @NonNull View rootView) {
        this(dataBindingComponent, rootView,
                ViewDataBinding.mapBindings(dataBindingComponent, rootView, 4, null, sViewsWithIds));
    }

    private SelectableItemBinding3(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        super(dataBindingComponent, rootView,
                (AppCompatImageView) bindings[1]
        );

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        imageView.setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        SelectClickHandler handler;
        boolean isSelected;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Clearing under the lock keeps changes that arrive during this pass for the next
            // rebind.
            this.dirtyFlags = 0L;
        }
        CheckoutUnSelectCouponItemViewModel viewModel = this.imageModel;
        long changed = dirty & 7L;
        boolean selectedValue = false;
        SelectClickHandler clickHandler = null;
        if (changed != 0L) {
            // Listens under local id 0 to the current view model's selection flag. With a null
            // view model the listening stops and the state falls back to false.
            ObservableBoolean observableBoolean = viewModel != null ? viewModel.getSelectionState() : null;
            updateRegistration(0, observableBoolean);
            if (observableBoolean != null) {
                selectedValue = observableBoolean.get();
            }
            // The handler is prepared only for bit 2 or 4 with a non-null view model; otherwise
            // clickHandler stays null. In a bit-1-only pass it is never applied, because the click
            // block below is skipped.
            if ((dirty & 6L) == 0L || viewModel == null) {
                isSelected = selectedValue;
            } else {
                handler = this.selectAction;
                if (handler == null) {
                    handler = new SelectClickHandler();
                    this.selectAction = handler;
                }
                handler.viewModel = viewModel;
                isSelected = selectedValue;
                clickHandler = handler;
            }
        } else {
            isSelected = false;
        }
        if (changed != 0L) {
            // Both views get the same flag; for example, true marks both the root and the image
            // selected, which state-based drawables can react to.
            rootLayout.setSelected(isSelected);
            this.imageView.setSelected(isSelected);
        }
        if ((dirty & 6L) != 0L) {
            // With a null view model this sets a null handler and removes the click.
            ViewClickExtensions.setOnClick(rootLayout, clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        if (localFieldId != 0) {
            return false;
        }
        ObservableBoolean observable = (ObservableBoolean) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 1L;
                result = true;
            }
        }
        return result;
    }

    @Override
    public final void setImage(CheckoutUnSelectCouponItemViewModel image) {
        // Stores the view model, marks bit 2, notifies listeners of property 17 and requests a
        // rebind.
        this.imageModel = image;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
}
