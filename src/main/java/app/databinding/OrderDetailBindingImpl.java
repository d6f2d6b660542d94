/*
 * Concrete binding for the order detail layout that copies two observable strings from the view
 * model's OrderDetailState, a message and a button text, into two text views. setViewModel and
 * invalidateAll set bits in dirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock, re-reads only the values whose bits are set, and re-subscribes to
 * their ObservableFields. When one of those fields later changes, onFieldChange sets just its own
 * bit, so the next pass rewrites only the matching text view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.calvidor.global.R;
import com.calvidor.global.presentation.order.detail.viewmodel.OrderDetailViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import order.detail.events.OrderDetailState;

public final class OrderDetailBindingImpl extends OrderDetailBinding3  {

    /**
     * Gives slot numbers, in the array built by mapBindings, to the two views that are found by ID
     * because they carry no binding expressions.
     */
    public static final SparseIntArray viewsWithIds;
    // Dirty bits: 1 = message, 2 = button text, 4 = view model, 8 = everything
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title, 3);
        viewsWithIds.put(com.calvidor.global.R.id.divider, 4);
    }

    public OrderDetailBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout at 0, the two text views at 1 and 2, and the title and
        // divider found by ID at 3 and 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }
    private OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        // Clears the binding tags that mapBindings used to locate these views.
        this.textView1.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView2.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        root.setTag(com.calvidor.global.R.id.dataBinding, this);
        // Sets only the everything bit, so the first executeBindings() pass fills both text views whether or not
        // a view model is set.
        invalidateAll();
    }

    @Override
    public final void setViewModel(OrderDetailViewModel viewModel) {
        // The model is stored before bit 4 is set under the same lock that executeBindings takes,
        // so a pass that sees the bit also reads the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        // Schedules executeBindings instead of running it now, so several changes in a row
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            // Reading and clearing in one locked step means a change that arrives during this pass
            // sets a fresh bit and gets its own pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderDetailViewModel model = this.viewModel;
        String buttonText = null;
        String message = null;
        // 0xf covers all four bits, so the state is looked up only when something is dirty.
        if ((0xfL & flags) != 0L) {
            OrderDetailState state = null;
            // With no view model the state stays null, so both fields resolve to null, their
            // registrations are dropped and both texts become null.
            if (model != null) {
                state = model.getState();
            }

            // 0xd is the message bit 1, the view model bit 4 and the everything bit 8; for
            // example, flags 0x2 (button text only) skips this block and leaves textView2
            // untouched.
            if ((flags & 0xdL) != 0L) {
                ObservableField messageField = null;
                if (state != null) {
                    messageField = state.getMessage();
                }
                // Subscribes slot 0 to this field and replaces any earlier one, so onFieldChange
                // case 0 fires when the message changes; a null field unsubscribes.
                updateRegistration(0, messageField);

                if (messageField != null) {
                    message = (String) messageField.get();
                }
            }
            // 0xe is the button text bit 2 plus bits 4 and 8; flags 0x1 (message only) skips it.
            if ((flags & 0xeL) != 0L) {
                ObservableField buttonTextField = null;
                if (state != null) {
                    buttonTextField = state.getButtonText();
                }
                // Slot 1 ties the button text field to case 1 in onFieldChange.
                updateRegistration(1, buttonTextField);

                if (buttonTextField != null) {
                    buttonText = (String) buttonTextField.get();
                }
            }
        }
        // These use the same masks as the reads above, so a text view is only written in a pass
        // that also read its value.
        if ((flags & 0xeL) != 0L) {
            TextViewBindingAdapter.setText(this.textView1, buttonText);
        }
        if ((flags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.textView2, message);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, including the everything bit set by invalidateAll().
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the bits rather than ORing them: bit 8 alone already makes executeBindings
            // rewrite both text views.
            dirtyFlags = 0x8L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration (0 for the message, 1 for the
        // button text); only fieldId 0 marks the binding dirty, and returning true makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0: {
                ObservableField field
                        = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                ObservableField field
                        = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }

        }
        return false;
    }
}
