/*
 * Binds a featured section header: a title, a tinted right arrow and a click target that opens the
 * section through the model's event notifier. Bit 0x1 marks a new FeaturedItemModel and 0x2 a full
 * rebind. executeBindings refreshes the title and click action on either bit, but applies the
 * arrow drawable only on a full rebind because it depends on resources alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.global.R;

import app.favorite.action.FavoriteArtistNavigation;
import app.home.featured.FeaturedItemModel;
import app.ui.ViewClickExtensions;
import app.ui.ext.TextViewKt;
import kotlin.jvm.functions.Function0;

public final class RecyclerSectionBinding extends RecyclerBinding {
    /**
     * All bits are set until invalidateAll narrows them to 0x2.
     */
    public long dirtyFlags = -1L;
    public ClickAction clickAction;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatTextView arrowView;

    public RecyclerSectionBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills 5 slots; sViewsWithIds places the recycler view, found by id, at slot
        // 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private RecyclerSectionBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (RecyclerView) views[4], (AppCompatTextView) views[1]);
        ((ConstraintLayout) views[0]).setTag(null);
        this.container = (FrameLayout) views[2];
        this.container.setTag(null);
        this.arrowView = (AppCompatTextView) views[3];
        this.arrowView.setTag(null);
        this.emptyText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark anything.
        return false;
    }

    @Override
    public final void setViewModel(FeaturedItemModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 0x1 lies in the 0x3 mask, so the next pass rewrites title and click action but not the
        // arrow.
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeaturedItemModel viewModel = this.viewModel;
        long viewModelDirty = 0x3L & dirtyFlags;
        ClickAction viewModelClickAction = null;
        String viewModelTitle;

        // A null model leaves both the action and title null, and those nulls are still written to
        // container and emptyText when a bit is set.
        if (viewModelDirty != 0 && viewModel != null) {
            viewModelClickAction = this.clickAction;
            if (viewModelClickAction == null) {
                viewModelClickAction = new RecyclerSectionBinding.ClickAction();
                this.clickAction = viewModelClickAction;
            }
            viewModelClickAction.value = viewModel;
            viewModelTitle = viewModel.getTitle();
        } else {
            viewModelTitle = null;
        }
        if (viewModelDirty != 0) {
            ViewClickExtensions.setClickAction(this.container, viewModelClickAction);
            TextViewBindingAdapter.setText(this.emptyText, viewModelTitle);
        }
        // Only invalidateAll sets 0x2, so setViewModel alone does not reapply the arrow; it is
        // drawn at size 18 in the secondary_500 colour.
        if ((dirtyFlags & 0x2L) != 0) {
            AppCompatTextView arrow = this.arrowView;
            TextViewKt.setEndDrawable(arrow,
                    AppCompatResources.getDrawable(arrow.getContext(), R.drawable.arrow_right_p5), 18,
                    ViewDataBinding.getColorFromResource(this.arrowView, R.color.secondary_500));
        }
    }

    public static final class ClickAction implements Function0 {
        public FeaturedItemModel value;

        @Override
        public final Object invoke() {
            FeaturedItemModel value = this.value;
            // The whole model is wrapped in the open event, read from value at click time.
            value.getEventNotifier().onChange(new FavoriteArtistNavigation.OpenItem.OpenItemViewModel(value));
            return null;
        }

    }

    /**
     * Maps the recycler view's id to slot 4 of the mapBindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds
                = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

}
