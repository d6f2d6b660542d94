/*
 * Setting a model queues a rebind that copies its title into the empty-state text, while edge
 * spacing is applied only on the invalidate pass. No observables are registered, so changes inside
 * the model need another setListModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ralrira.RalriRaItem;
import com.calvidor.global.R;
import ui.view.ViewExtensionsKt;

/**
 * Binds a RalriRaItem title to emptyText and sets list spacing. Bit 0x1 is the model and
 * 0x2 is invalidation.
 */
public final class SectionListBinding extends ListBinding3 {
    public SectionListBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots are collected: the root layout, then the text view and the list that are
        // passed to the superclass.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }

    private SectionListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, ((RecyclerView) bindings[2]), ((AppCompatTextView) bindings[1]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.emptyText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setListModel(RalriRaItem ListModel) {
        this.listModel = ListModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RalriRaItem listModel = this.listModel;

        String ListModelTitle = null;

        // With a null model the title stays null, and that null is passed to the text adapter.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (listModel != null) {
                        // read listModel.title
                        ListModelTitle = listModel.getTitle();
                }
        }
        // Edge spacing runs only on the invalidate bit, that is, on the first bind after
        // construction or after invalidateAll. A new model does not add the spacing again.
        if ((dirtyFlags & 0x2L) != 0) {
            // Both values are read from dimension resources (space_12 and space_16) in pixels.
            ViewExtensionsKt.addEdgeSpacing(this.recyclerView, this.recyclerView.getResources().getDimension(R.dimen.space_12), this.recyclerView.getResources().getDimension(R.dimen.space_16));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, ListModelTitle);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (dirtyFlags != 0);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 passes both masks, so it triggers both the spacing and the title.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
