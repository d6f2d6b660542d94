/*
 * Binds one row of a sortable list. It shows the current query in a title view and the item's
 * selected name in a second text view, and hides the row when no SortItemsModel is set. Clicks on
 * the icon and on the name become an ItemSelected event on the item's notifier. Setters and
 * observable callbacks record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits and touches only the views whose inputs
 * changed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.ui.ViewClickExtensions;
import com.calvidor.global.R;
import ui.view.ViewExtensionsKt;
import kotlin.jvm.functions.Function0;
import app.sortlist.SortItem;
import app.sortlist.SortItemsModel;
import app.sortlist.SortListAction;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AddressItemBindingImpl extends SearchFilterBinding {
    /**
     * Kept between passes, so a new item reuses the same callback instance instead of allocating
     * one on every rebind.
     */
    public ItemClickCallback clickHandler;
    @NonNull
    public final AppCompatTextView titleView;
    // bit 0 item name, bit 1 query, bit 2 item, bit 3 invalidate all
    public long mDirtyFlags = -1L;

    public AddressItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, null));
    }

    private AddressItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[3]);
        rootLayout.setTag(null);
        iconImage.setTag(null);
        titleView = (AppCompatTextView) bindings[1];
        titleView.setTag(null);
        titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the starting flag value with the invalidate-all bit, so the first
        // executeBindings refreshes every view.
        invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized(this){
            mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this){
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;

        switch(localFieldId) {
            case 0:
                // Only slot 0 is registered, and it holds the item's selectedName field. A change
                // reported with field id 0 marks just the name bit, so the next pass rewrites the
                // name text without touching the query or the click wiring.
                if (fieldId == 0) {
                    synchronized(this){
                        mDirtyFlags = mDirtyFlags | 1L;
                        result = true;
                    }
                }

                return result;

            default:
                return result;
        }
    }

    @Override
    public final void setItem(SortItemsModel item) {
        this.item = item;

        synchronized(this){
            mDirtyFlags = mDirtyFlags | 4L;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final void setQuery(String query) {
        this.query = query;

        synchronized(this){
            mDirtyFlags = mDirtyFlags | 2L;
        }
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshot and clear under the lock, so any change that arrives during this pass sets
        // fresh bits for the next one instead of being lost.
        synchronized(this){
            dirty = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String query = this.query;
        SortItemsModel item = this.item;
        // 0xa is the query bit plus invalidate-all. For setQuery("ab") the flags are 2, so
        // queryDirty is 2 and queryVisible is true because length 2 is above zero. nameDirty (2 &
        // 0xd) is 0, so the name and item blocks are skipped.
        long queryDirty = dirty & 0xaL;
        boolean hasItem = true;
        boolean rootVisible = false;
        boolean queryVisible = queryDirty != 0L && (query != null ? query.length() : 0) > 0;
        long nameDirty = dirty & 0xdL;
        ItemClickCallback clickCallback = null;
        String name;
        if (nameDirty != 0L) {
            // 0xc is the item bit plus invalidate-all. When only the name bit is set, control
            // takes the else branch; its null callback and false flag are never applied, because
            // the view updates below are guarded by the same mask.
            if ((dirty & 0xcL) != 0L) {
                if (item == null) {
                    hasItem = false;
                }

                if (item != null) {
                    clickCallback = clickHandler;
                    if (clickCallback == null) {
                        clickCallback = new ItemClickCallback();
                        clickHandler = clickCallback;
                    }

                    clickCallback.item = item;
                } else {
                    clickCallback = null;
                }
            } else {
                hasItem = false;
                clickCallback = null;
            }

            ObservableField nameField;
            if (item != null) {
                nameField = item.selectedName;
            } else {
                nameField = null;
            }

            // Moves the slot 0 listener onto the current item's name field, so a replaced item
            // stops driving this row.
            updateRegistration(0, nameField);
            name = nameField != null ? (String) nameField.get() : null;
            rootVisible = hasItem;
        } else {
            name = null;
        }

        if ((dirty & 0xcL) != 0L) {
            ViewExtensionsKt.setVisibleIf(rootLayout, rootVisible);
            ViewClickExtensions.setOnClick(iconImage, clickCallback);
            ViewClickExtensions.setOnClick(titleText, clickCallback);
        }

        if (queryDirty != 0L) {
            TextViewBindingAdapter.setText(titleView, query);
            ViewExtensionsKt.setVisibleIf(titleView, queryVisible);
        }

        if (nameDirty != 0L) {
            TextViewBindingAdapter.setText(titleText, name);
        }

    }

    /**
     * Click handler for the icon and name views. It is installed only when an item is present, and
     * it posts nothing when that item has no selected entry.
     */
    public static final class ItemClickCallback implements Function0 {
        public SortItemsModel item;

        @Override
        public final Object invoke() {
            SortItemsModel item = this.item;
            SortItem selectedItem = item.selectedItem;
            if (selectedItem != null) {
                item.eventNotifier.onChange(new SortListAction.ItemSelected(selectedItem));
            }
            return null;
        }
    }

}
