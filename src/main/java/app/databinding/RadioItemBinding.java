/*
 * Drives a selectable list row, made of a radio icon and a label, from a SelectListItemViewModel.
 * setViewModel, invalidateAll and changes to the model's ObservableBoolean selected each set a bit
 * in mDirtyFlags. executeBindings takes and clears those bits under a lock, registers selected so
 * that later toggles come back through onFieldChange, and updates only the views the set bits
 * cover. A tap on the row runs the shared ActionCallback.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.R;

import app.artist.state2.ArtistViewState;
import androidx.databinding.adapters.TextViewBindingAdapter;
import event.EventEntity;
import app.ui.ViewClickExtensions;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.functions.Function0;
import ui.holder.SelectListItemViewModel;

public final class RadioItemBinding extends IconBinding2 {

    /**
     * Reused across rebinds; executeBindings reassigns model each time a non-null view model is
     * bound with bit 2 or 4 set.
     */
    public static final class ActionCallback implements Function0 {
        public SelectListItemViewModel model;

        @Override
        public final Object invoke() {
            SelectListItemViewModel listItemViewModel = this.model;
            // The ViewModelState is sent before the entity, so listeners receive the wrapped view
            // model first; a null eventEntity adds nothing more.
            listItemViewModel.eventNotifier.onChange(new ArtistViewState.ViewModelState(listItemViewModel));
            EventEntity eventEntity = listItemViewModel.eventEntity;
            if (eventEntity != null) {
                listItemViewModel.eventNotifier.onChange(eventEntity);
            }
            return null;
        }
    }

    public ActionCallback action;

    public long mDirtyFlags;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final ConstraintLayout rootLayout;

    public RadioItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings gathers three views: index 0 is the root layout, 1 the radio image passed to
        // the superclass, and 2 the label.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private RadioItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (AppCompatTextView) bindings[2];
        this.labelText.setTag(null);
        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves only the full-rebind bit set and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void setViewModel(SelectListItemViewModel listItemViewModel) {
        this.viewModel = listItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        String text;
        Drawable drawable;
        Context context;
        int drawableRes;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SelectListItemViewModel listItemViewModel = this.viewModel;
        ActionCallback actionCallback = null;
        // bit 1: selected changed, bit 2: view model changed, bit 4: full rebind
        if ((7 & dirtyFlags) != 0) {
            // Text and callback are computed only for a new view model or a full rebind. A lone
            // selection toggle leaves them null, and the check further down then skips the label
            // and the click listener.
            if ((dirtyFlags & 6) == 0 || listItemViewModel == null) {
                text = null;
            } else {
                String itemText = listItemViewModel.text;
                actionCallback = this.action;
                if (actionCallback == null) {
                    actionCallback = new ActionCallback();
                    this.action = actionCallback;
                }
                actionCallback.model = listItemViewModel;
                text = itemText;
            }
            ObservableBoolean selected = listItemViewModel != null ? listItemViewModel.selected : null;
            // Registers selected in observable slot 0 so its changes reach onFieldChange; a null
            // model passes null, which drops any earlier registration.
            updateRegistration(0, selected);
            boolean isSelected = selected != null && selected.get();
            if ((dirtyFlags & 7) != 0) {
                dirtyFlags = isSelected ? dirtyFlags | 16 : dirtyFlags | 8;
            }
            // Example: selected.get() returning true picks ic_radiobutton_selected; false, or no
            // model at all, picks ic_radiobutton_unselected.
            if (isSelected) {
                context = this.imageView.getContext();
                drawableRes = R.drawable.ic_radiobutton_selected;
            } else {
                context = this.imageView.getContext();
                drawableRes = R.drawable.ic_radiobutton_unselected;
            }
            drawable = AppCompatResources.getDrawable(context, drawableRes);
        } else {
            drawable = null;
            text = null;
        }
        if ((dirtyFlags & 6) != 0) {
            ViewClickExtensions.setOnClick(this.rootLayout, actionCallback);
            TextViewBindingAdapter.setText(this.labelText, text);
        }
        if ((dirtyFlags & 7) != 0) {
            // Runs for any of bits 1, 2 or 4, so a toggle on its own (dirtyFlags of 1) still swaps
            // the icon background.
            this.imageView.setBackground(drawable);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping pending bits; bit 4 alone still passes both update
            // checks through the masks 6 and 7.
            this.mDirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the selected registration, is handled; every other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChange0((ObservableBoolean) object, fieldId);
    }

    private boolean onChange0(ObservableBoolean selected, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets the selection bit and returns true so that the base class schedules a rebind.
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
