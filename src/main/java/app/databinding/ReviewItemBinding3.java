/*
 * Binds one IdolListItem into a row that shows its title in emptyText and opens the item when
 * frameContainer is tapped. The nested itemList and descriptionText get fixed styling, edge
 * spacing and an end arrow drawable, only on full invalidation. A new item from setViewModel
 * refreshes just the title and the click target. No observables are registered, so changes come
 * only through those two calls.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.global.R;

import app.favorite.action.FavoriteArtistNavigation;
import app.home.product2.IdolListItem;
import app.ui.ViewClickExtensions;
import app.ui.ext.TextViewKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import ui.view.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReviewItemBinding3 extends RecyclerListBinding2 {

    @NonNull
    public final AppCompatTextView descriptionText;

    /**
     * Created on the first bind with a non-null item and reused afterwards, with only its item
     * replaced.
     */
    public ItemClickAction actionHandler;

    @NonNull
    public final FrameLayout frameContainer;
    /**
     * All bits are set until the constructor's invalidateAll assigns 0x2; setViewModel adds 0x1.
     */
    public long dirtyFlags = -1L;

    public ReviewItemBinding3(DataBindingComponent component, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 emptyText and 2 itemList for the
        // superclass, 3 frameContainer, 4 descriptionText.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, null));
    }

    private ReviewItemBinding3(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (RecyclerView) bindings[2], (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.frameContainer = (FrameLayout) bindings[3];
        this.frameContainer.setTag(null);
        this.descriptionText = (AppCompatTextView) bindings[4];
        this.descriptionText.setTag(null);
        this.itemList.setTag(null);
        this.emptyText.setTag(null);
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, since no observables are registered.
        return false;
    }

    @Override
    public final void setViewModel(IdolListItem viewModel) {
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
        String viewModelTitle = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final IdolListItem viewModel = this.viewModel;
        ItemClickAction actionHandlerItem = null;
        // 0x3 covers both bits; with a null item the title and handler stay null, and those nulls
        // go to setText and setClickAction.
        long dirtyFlagsViewModel = dirtyFlags & 0x3L;
        if (dirtyFlagsViewModel != 0L) {
            if (viewModel != null) {
                viewModelTitle = viewModel.getTitle();
                actionHandlerItem = this.actionHandler;
                if (actionHandlerItem == null) {
                    actionHandlerItem = new ItemClickAction();
                    actionHandler = actionHandlerItem;
                }
                actionHandlerItem.item = viewModel;
            }
        }
        if (dirtyFlagsViewModel != 0L) {
            ViewClickExtensions.setClickAction(frameContainer, actionHandlerItem);
            TextViewBindingAdapter.setText(emptyText, viewModelTitle);
        }
        // Example: setViewModel alone sets 0x1, so the title and click target update and this
        // block is skipped. On full invalidation the arrow gets 18 and the secondary_500 color,
        // and the list gets space_12 and space_16 edge spacing.
        if ((dirtyFlags & 0x2L) != 0) {
            AppCompatTextView view = descriptionText;
            TextViewKt.setEndDrawable(view, AppCompatResources.getDrawable(view.getContext(), R.drawable.arrow_right_p5), 18, ViewDataBinding.getColorFromResource(descriptionText, R.color.secondary_500));

            RecyclerView view2 = itemList;
            ViewExtensionsKt.addEdgeSpacing(view2, view2.getResources().getDimension(R.dimen.space_12), itemList.getResources().getDimension(R.dimen.space_16));
        }
    }

    public static final class ItemClickAction implements Function0<Unit> {
        public IdolListItem item;

        @Override
        public final Unit invoke() {
            IdolListItem item = this.item;
            item.getEventNotifier().onChange(new FavoriteArtistNavigation.OpenItem.OpenItemViewModel(item));
            return null;
        }
    }
}
