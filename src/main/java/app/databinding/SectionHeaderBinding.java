/*
 * Binds a section block: a header with title and arrow, a subtitle taken from an observable
 * string, list edge spacing, and a click target that opens the SectionItem. Bit 0x1 marks a
 * subtitle change, 0x2 a new model and 0x4 a full rebind. executeBindings re-reads the subtitle on
 * any bit, recomputes header visibility, title and click action only on 0x2 or 0x4, and applies
 * the arrow tint and list spacing only on 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.global.R;

import app.favorite.action.FavoriteArtistNavigation;
import app.ui.ViewClickExtensions;
import ui.view.ViewExtensionsKt;
import app.ui.ext.TextViewKt;
import home.section2.SectionItem;
import kotlin.jvm.functions.Function0;

public final class SectionHeaderBinding extends ListBinding {
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x4.
     */
    public long dirtyFlags = -1L;
    public ClickAction clickAction;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView arrowView;

    public SectionHeaderBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills 8 slots; sViewsWithIds puts the id-only blank view at slot 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private SectionHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (RecyclerView) views[4], (LinearLayoutCompat) views[2],
                (AppCompatTextView) views[1], (FrameLayout) views[5]);
        // Looked up from the array but not bound.
        View blank = (View) views[7];
        ((ConstraintLayout) views[0]).setTag(null);
        this.titleView = (AppCompatTextView) views[3];
        this.titleView.setTag(null);
        this.arrowView = (AppCompatTextView) views[6];
        this.arrowView.setTag(null);
        this.recyclerView.setTag(null);
        this.header.setTag(null);
        this.titleText.setTag(null);
        this.container.setTag(null);
        // After the tags are cleared, the root holds this binding under R.id.dataBinding so it can
        // be found from the view.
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
            // 0x4 lies in the 0x7, 0x6 and 0x4 masks, so it drives every group.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSubTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSubTitle(ObservableField<String> ViewModelSubTitle, int fieldId) {
        // ObservableField.set notifies with id 0; that sets 0x1, which refreshes only the subtitle
        // text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(SectionItem viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The model is stored before the bit so the rebind reads it; 0x2 refreshes subtitle,
            // header, title and click action.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0;

        synchronized (this) {
            // Snapshot and clear under the lock, so a change during binding sets new bits for
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SectionItem viewModel = this.mViewModel;
        long subTitleDirty = 0x7L & dirtyFlags;
        boolean headerVisible = false;
        String stringSubTitle = null;
        String viewModelTitle;
        ClickAction viewModelClickAction;

        if (subTitleDirty != 0) {
            // Header fields depend only on the model, so a subtitle-only change (0x1) skips them,
            // and the matching 0x6 write block below is skipped too, leaving those views as they
            // were.
            if ((dirtyFlags & 0x6L) != 0) {
                long viewModelCount;
                if (viewModel != null) {
                    //read viewModel.totalCount
                    viewModelCount = viewModel.getEndedAtSeconds();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    viewModelClickAction = this.clickAction;
                    if (viewModelClickAction == null) {
                        viewModelClickAction = new SectionHeaderBinding.ClickAction();
                        this.clickAction = viewModelClickAction;
                    }
                    viewModelClickAction.value = viewModel;
                } else {
                    viewModelCount = 0L;
                    viewModelTitle = null;
                    viewModelClickAction = null;
                }
                // Example: getEndedAtSeconds 120 shows the header; 0, or a null model, hides it.
                headerVisible = viewModelCount > 0L;
            } else {
                headerVisible = false;
                viewModelTitle = null;
                viewModelClickAction = null;
            }
            ObservableField<String> viewModelSubTitle;
            if (viewModel != null) {
                //read viewModel.subTitle
                viewModelSubTitle = viewModel.getEndedAtText();
            } else {
                viewModelSubTitle = null;
            }
            // Registering at local id 0 on every pass moves the listener to the current model's
            // subtitle field; with a null field none is observed.
            updateRegistration(0, viewModelSubTitle);
            // A null field leaves stringSubTitle null, which clears titleView.
            if (viewModelSubTitle != null) {
                stringSubTitle = viewModelSubTitle.get();
            }
        } else {
            viewModelTitle = null;
            viewModelClickAction = null;
        }
        if (subTitleDirty != 0) {
            TextViewBindingAdapter.setText(this.titleView, stringSubTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            AppCompatTextView arrow = this.arrowView;
            TextViewKt.setEndDrawable(arrow,
                    AppCompatResources.getDrawable(arrow.getContext(), R.drawable.arrow_right_p5), 18,
                    ViewDataBinding.getColorFromResource(this.arrowView, R.color.secondary_350));
            RecyclerView sectionListView = this.recyclerView;
            // Edge spacing of space_8 and space_16 is applied only on a full rebind, alongside the
            // arrow tinted secondary_350 at size 18.
            ViewExtensionsKt.addEdgeSpacing(sectionListView,
                    sectionListView.getResources().getDimension(R.dimen.space_8),
                    sectionListView.getResources().getDimension(R.dimen.space_16));
        }
        // Header visibility, title and click target come from the values read in the 0x6 block.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewExtensionsKt.setShownOrGone(this.header, headerVisible);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            ViewClickExtensions.setClickAction(this.container, viewModelClickAction);
        }
    }

    public static final class ClickAction implements Function0 {
        public SectionItem value;

        @Override
        public final Object invoke() {
            SectionItem value = this.value;
            // The whole item is wrapped in the open event, read from value at click time.
            value.getEventNotifier().onChange(new FavoriteArtistNavigation.OpenItem.OpenItemViewModel(value));
            return null;
        }
    }

    /**
     * Maps the blank view's id to slot 7 of the mapBindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds
                = new SparseIntArray();
        sViewsWithIds.put(R.id.blank, 7);
    }

}
