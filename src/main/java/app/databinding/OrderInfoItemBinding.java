/*
 * Binds one ValtaTixViewModel into a row: name and category go into two text views, profileImage
 * into the icon, and the empty flag into the visibility of a second title and a list. A tap on
 * contentLayout sends an event with artistId and index through the model's eventNotifier. Nothing
 * is observed, so only setViewModel or invalidateAll start a pass. executeBindings applies the
 * model fields on either call, and a fixed drawable to titleText only on full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.global.R;

import app.valtatix.ValtaTixViewModel;
import app.state3.DetailState;
import app.ui.ViewClickExtensions;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import ui.view.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds a ValtaTixViewModel into a header row with an icon, two titles, a subtitle and a
 * nested list. Bit 0x1 marks a new view model and bit 0x2 marks full invalidation. Both fall in
 * the 0x3 mask, so either one rebinds the view-model fields.
 */
public final class OrderInfoItemBinding extends ListHeaderBinding2 {

    @NonNull
    public final AppCompatTextView titleText2;

    /**
     * Created on the first bind with a non-null model and reused afterwards, with only its item
     * replaced.
     */
    public ItemClickAction actionHandler;

    @NonNull
    public final ConstraintLayout contentLayout;
    public long dirtyFlags = -1L;

    public OrderInfoItemBinding(DataBindingComponent component, @NonNull View root) {
        // Seven slots: 0 is the root LinearLayoutCompat, 1 is contentLayout, 6 is titleText2, and
        // 2 to 5 go to the superclass.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, null));
    }

    private OrderInfoItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[4], (RecyclerView) bindings[5]);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleText2 = (AppCompatTextView) bindings[6];
        this.titleText2.setTag(null);
        this.subtitleText.setTag(null);
        this.itemList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns false for every id, since this binding registers no observables.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(ValtaTixViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String viewModelCategory = null;
        boolean viewModelEmpty2 = false;
        String viewModelName = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String viewModelProfileImage = null;
        ItemClickAction actionHandlerItem = null;
        final ValtaTixViewModel viewModel = this.viewModel;
        // 0x3 covers both bits, so a new model and a full invalidation take the same path; only
        // full invalidation also reaches the 0x2 block below.
        long dirtyFlagsViewModel = dirtyFlags & 0x3L;
        boolean viewModelEmptyNot3 = false;
        if (dirtyFlagsViewModel != 0L) {
            // With a null model all fields stay null, empty stays false, and null is passed as the
            // click action.
            if (viewModel != null) {
                viewModelCategory = viewModel.category;
                viewModelName = viewModel.name;
                viewModelProfileImage = viewModel.profileImage;
                viewModelEmpty2 = viewModel.empty;
                actionHandlerItem = this.actionHandler;
                if (actionHandlerItem == null) {
                    actionHandlerItem = new ItemClickAction();
                    actionHandler = actionHandlerItem;
                }
                actionHandlerItem.item = viewModel;
            }

            // titleText2 gets empty and itemList gets its negation, so the two views always
            // receive opposite flags. Example: empty true gives titleText2 true and itemList
            // false.
            viewModelEmptyNot3 = !viewModelEmpty2;
        }
        if (dirtyFlagsViewModel != 0L) {
            TextViewBindingAdapter.setText(titleText, viewModelName);
            // Both drawable arguments are img_placeholder_small, loaded from the icon's own
            // context on each pass.
            ViewExtensionsKt.loadImage(iconImage, viewModelProfileImage, null, AppCompatResources.getDrawable(iconImage.getContext(), R.drawable.img_placeholder_small), AppCompatResources.getDrawable(iconImage.getContext(), R.drawable.img_placeholder_small), true);
            ViewClickExtensions.setClickAction(contentLayout, actionHandlerItem);
            ViewExtensionsKt.setShownOrGone(titleText2, viewModelEmpty2);
            TextViewBindingAdapter.setText(subtitleText, viewModelCategory);
            ViewExtensionsKt.setShownOrGone(itemList, viewModelEmptyNot3);
        }
        // This drawable setup on titleText uses only fixed resources, so it runs only on full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            AppCompatTextView view = titleText;
            androidx.activity.result.d_2.b(view, R.drawable.arrow_right_p5, view, 16, null);
        }
    }

    public static final class ItemClickAction implements Function0<Unit> {
        public ValtaTixViewModel item;

        @Override
        public final Unit invoke() {
            ValtaTixViewModel valtaTixViewModel = item;
            valtaTixViewModel.eventNotifier.onChange(new DetailState.ShowError(valtaTixViewModel.artistId, valtaTixViewModel.index));
            return null;
        }
    }
}
