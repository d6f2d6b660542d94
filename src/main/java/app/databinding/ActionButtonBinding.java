/*
 * Binds a MenuItemModel onto a button, an icon and a label. setViewModel sets bit 0x1 and
 * invalidateAll sets bit 0x2, and each then requests a rebind. executeBindings takes and clears
 * those bits under the lock, reads the model once and pushes the values into the views.
 * onFieldChange returns false, so later changes to the model's fields appear only after another
 * setViewModel or invalidateAll. The icon resource becomes a drawable only when the model's icon
 * is non-null.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.ViewClickExtensions;
import app.uistate.MenuItemModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ui.view.ViewExtensionsKt;

public final class ActionButtonBinding extends ButtonBinding {

    // variable
    public long mDirtyFlags = -1L;

    public ActionButtonBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the layout's tagged views: 0 is the root FrameLayout,
        // 1 the icon, 2 the label and 3 the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ActionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[3],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]);
        // Each bound view's tag is cleared once mapBindings has located the view, so the views
        // carry no layout tag afterwards.
        this.actionButton.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);

        // Storing the binding on the root view lets it be looked up again from that view.
        root.setTag(R.id.dataBinding, this);
        // Runs last so the first pass is requested only after every view field has been assigned.
        invalidateAll();
    }

    @Override
    public final void setViewModel(MenuItemModel model) {
        this.viewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with the variable's id before scheduling the pass that
        // applies the new model.
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the bits in one locked step means a change made during the pass
            // sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Integer viewModelIcon = null;
        String viewModelLabel = null;
        boolean viewModelHasAction = false;
        String viewModelSubtitle = null;
        MenuItemModel viewModel1 = viewModel;
        Function0<Unit> viewModelOnClick = null;
        Drawable viewModelIconDrawable = null;
        boolean viewModelIconIntNull = false;

        // Nothing is read unless the model changed or a full refresh was asked for.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel1 != null) {
                // read viewModel.icon
                viewModelIcon = viewModel1.getIcon();
                // read viewModel.label
                viewModelLabel = viewModel1.getLabel();
                // read viewModel.hasAction
                viewModelHasAction = viewModel1.getHasAction();
                // read viewModel.subtitle
                viewModelSubtitle = viewModel1.getSubtitle();
                // read viewModel.onClick
                viewModelOnClick = viewModel1.getOnClick();
            }


            // read viewModel.icon != null
            viewModelIconIntNull = (viewModelIcon) != (null);
            // Records the icon branch in the local flags only: 0x8 when an icon is present and 0x4
            // otherwise. For example, a first pass (0x2) with an icon gives 0x2 | 0x8 = 0xA, so
            // the drawable is loaded below.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIconIntNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }

        // This branch is reached only when the icon is non-null, so safeUnbox always gets a real
        // resource id here.
        if ((dirtyFlags & 0x8L) != 0) {
            // read the drawable of viewModel.icon
            viewModelIconDrawable = getRoot().getContext().getDrawable(ViewDataBinding.safeUnbox(viewModelIcon));
        }

        // viewModel.icon != null ? drawable : null
        if ((dirtyFlags & 0x3L) == 0 || !viewModelIconIntNull) {
            // Keeps the drawable only when this pass read a non-null icon; in every other case the
            // image is cleared.
            viewModelIconDrawable = null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The button shows the subtitle. A null viewModel clears all of these views and passes
            // false to both setShownOrGone calls.
            TextViewBindingAdapter.setText(this.actionButton, viewModelSubtitle);

            // The button is visible only while the model reports hasAction.
            ViewExtensionsKt.setShownOrGone(this.actionButton, viewModelHasAction);

            // A null model attaches a null click action.
            ViewClickExtensions.setClickAction(this.actionButton, viewModelOnClick);

            this.icon.setImageDrawable(viewModelIconDrawable);

            // The icon view is hidden whenever there is no icon resource.
            ViewExtensionsKt.setShownOrGone(this.icon, viewModelIconIntNull);

            TextViewBindingAdapter.setText(this.label, viewModelLabel);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
