/*
 * Binds the artist section of a product detail screen from the view model's observable
 * artistSection. It passes the section's Artist to an included profile-item binding. It also
 * switches between the product list and an empty text, depending on whether the product list is
 * empty. Invalidation, pending-binding checks, the lifecycle owner and execution are all passed on
 * to the included binding. List item spacing is applied only on a full invalidate, because it
 * depends on resources rather than data.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import artist.Artist;
import artistdetail.ArtistUnitItemViewModel;
import com.calvidor.global.R;
import com.calvidor.global.presentation.product.detail.viewmodel.ProductDetailViewModel;
import ui.view.ViewExtensionsKt;

import java.util.List;

public final class ProductArtistBindingImpl extends ProductArtistBinding {
    /**
     * Describes one include: the layout_artist_profile_item layout sits under view index 0 and
     * fills binding slot 3, out of four slots in total.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @NonNull
    public final AppCompatTextView emptyTextView;
    // bit 0 included layout, bit 1 artist section, bit 2 view model, bit 3 invalidate all
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_artist_profile_item"}, new int[]{3},
                new int[]{R.layout.layout_artist_profile_item});
    }

    public ProductArtistBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // Passing sIncludes lets mapBindings place the included layout's binding at bindings[3]
        // for the super constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, null));
    }

    private ProductArtistBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ProductReviewItemBinding) bindings[3], (RecyclerView) bindings[1]);
        // marks this binding as the container of the included layout
        ViewDataBinding binding = this.includedLayout;
        if (binding != null) {
            setContainedBinding(binding);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyTextView = (AppCompatTextView) bindings[2];
        this.emptyTextView.setTag(null);
        this.imageList.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this){

            if (mDirtyFlags != 0L) {
                return true;
            }

        }
        // When this binding has no bits pending, the answer comes from the included layout, so the
        // parent never reports idle while the child still has work.
        return includedLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this){

            mDirtyFlags = 8L;

        }

        // Invalidates the included layout too, so a full refresh redraws the profile item as well.
        this.includedLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        switch(localFieldId) {
            case 0:
                // A change in slot 1, the artistSection field, with field id 0 sets bit 1, so the
                // next pass re-reads the section.
                if (fieldId == 0) {
                    synchronized (this){

                        mDirtyFlags |= 1L;

                    }

                    return changed;
                }

                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this){
                        mDirtyFlags |= 2L;
                    }

                    return changed;
                }

                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner on, so the included layout shares this lifecycle owner.
        this.includedLayout.setLifecycleOwner(owner);
    }

    @Override
    public final void setViewModel(ProductDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this){

            mDirtyFlags |= 4L;

        }

        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this){
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        boolean listEmpty = false;
        ProductDetailViewModel viewModel = this.viewModel;
        // 0xe is the artist-section, view-model and invalidate-all bits.
        long sectionDirty = dirty & 0xeL;
        List<?> items = null;
        Artist artist = null;
        if (sectionDirty != 0L) {
            ObservableField artistSection;
            if (viewModel != null) {
                artistSection = viewModel.artistSection;
            } else {
                artistSection = null;
            }

            updateRegistration(1, artistSection);
            ArtistUnitItemViewModel section;
            if (artistSection != null) {
                section = (ArtistUnitItemViewModel) artistSection.get();
            } else {
                section = null;
            }

            if (section != null) {
                artist = section.getArtist();
                items = section.getProducts();
            } else {
                artist = null;
            }

            // Example: a section whose product list is empty gives listEmpty true, so the empty
            // text shows and the list is hidden. With no section, or a null list, items stays null
            // and listEmpty stays false, so the list shows and the text is hidden.
            if (items != null) {
                listEmpty = items.isEmpty();
            }
        }

        if (sectionDirty != 0L) {
            this.includedLayout.setReview(artist);
            ViewExtensionsKt.setVisibleIf(this.emptyTextView, listEmpty);
            ViewExtensionsKt.setGoneIf(this.imageList, listEmpty);
        }

        // Bit 3 comes from invalidateAll, so spacing from the space_8 and space_16 dimensions is
        // applied on a full refresh rather than on data changes.
        if ((dirty & 8L) != 0L) {
            RecyclerView list = this.imageList;
            ViewExtensionsKt.setItemSpacing(list, list.getResources().getDimension(R.dimen.space_8),
                    this.imageList.getResources().getDimension(R.dimen.space_16));
        }

        // runs the pending bindings of the included layout
        executeBindingsOn(this.includedLayout);
    }
}
