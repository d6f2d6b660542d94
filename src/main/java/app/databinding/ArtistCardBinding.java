/*
 * Binds a FavoriteTitleItemViewModel onto an image, a label and the click action of the root
 * layout. On a rebind, executeBindings reads fromArtistOnly and the title, then points one reused
 * ArtistClickHandler at the current model and attaches it. When clicked, the handler sends
 * Event.Refresh through the model's event notifier, but only for ARTIST items that are not marked
 * empty. The only rebind triggers are bit 0x1 from setViewModel and bit 0x2 from invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.favorite.view.FavoriteTitleItemViewModel;
import app.feed.state.Event;
import app.list.item.ItemType;
import app.ui.ViewClickExtensions;
import kotlin.jvm.functions.Function0;
import ui.view.ViewExtensionsKt;

public final class ArtistCardBinding extends ImageTextBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // variable
    public ArtistClickHandler artistClickHandler;
    public long mDirtyFlags = -1L;

    public ArtistCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the label and 2 the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ArtistCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[1]);
        this.image.setTag(null);
        this.label.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(com.calvidor.global.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(FavoriteTitleItemViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        FavoriteTitleItemViewModel viewModel1 = viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.fromArtistOnly
        boolean viewModelFromArtistOnly = false;
        String viewModelTitle = null;
        ArtistClickHandler viewModelArtistClickHandler = null;

        // Reads happen only when the model was replaced or a full refresh was requested.
        if ((dirtyFlags & 0x3L) != 0) {


            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel1) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.fromArtistOnly
                viewModelFromArtistOnly = viewModel1.getFromArtistOnly();
                // read viewModel.title
                viewModelTitle = viewModel1.getTitle();


                viewModelArtistClickHandler = artistClickHandler;
                if (viewModelArtistClickHandler == null) {

                    viewModelArtistClickHandler = new ArtistClickHandler();
                    artistClickHandler = viewModelArtistClickHandler;
                }
                // Repointing the existing handler instead of allocating a new one keeps a single
                // action per binding. The handler reads its model only when it is clicked.
                viewModelArtistClickHandler.value = viewModel1;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The image is visible only for items whose fromArtistOnly is true.
            ViewExtensionsKt.setShownOrGone(this.image, viewModelFromArtistOnly);

            TextViewBindingAdapter.setText(this.label, viewModelTitle);

            // viewModel != null ? artistClickHandler : null = action
            ViewClickExtensions.setClickAction(this.rootLayout, viewModelArtistClickHandler);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields; changes to the view model's plain fields only show after
        // setViewModel or invalidateAll().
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

    /**
     * Click action that executeBindings fills with the current model before attaching it. invoke
     * reads that model's type and empty flag at click time, so it always acts on the model bound
     * most recently. It always returns null.
     */
    public static final class ArtistClickHandler implements Function0 {
        public FavoriteTitleItemViewModel value;

        @Override
        public final Object invoke() {
            FavoriteTitleItemViewModel value = this.value;
            // value is assigned by executeBindings before this handler is ever attached to a view.
            ItemType type = value.getFromViewType();
            // only artist items send an event, and only while clicks are allowed
            switch (type) {
                case ARTIST:
                    if (!value.getFromEmpty()) {
                        // Items that are not ARTIST, and ARTIST items whose getFromEmpty is true,
                        // send nothing.
                        value.getEventNotifier().onChange(Event.Refresh.INSTANCE);
                    }
                    break;
                default:
                    break;
            }
            return null;
        }
    }
}
