/*
 * Binds one favourite-artist row from a FavoriteArtistProductItemViewModel: a profile image, two
 * rounded thumbnails, a name, a category line, and a badge shown in place of the content when both
 * thumbnails are empty. No observable fields are watched, so only setViewModel (bit 0x1) or
 * invalidateAll (bit 0x2) leads to executeBindings, which reads every property at once and writes
 * all views together. A reused ClickAction on the root layout sends the current model's id and
 * index through its event notifier.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvidor.global.R;

import app.favorite.artist.FavoriteArtistProductItemViewModel;
import app.favorite.action.FavoriteArtistNavigation;
import app.ui.ViewClickExtensions;
import ui.view.ViewExtensionsKt;
import kotlin.jvm.functions.Function0;

public final class ProductItemBinding2 extends IconBinding {
    /**
     * All bits are set until invalidateAll in the constructor narrows them to 0x2.
     */
    public long dirtyFlags = -1L;
    /**
     * Created on the first bind with a model and reused afterwards, with only value repointed.
     */
    public ClickAction clickAction;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayoutCompat contentLayout;
    @NonNull
    public final AppCompatTextView badgeText;

    public ProductItemBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills 8 slots by binding tags; no id-only views are mapped.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, null));
    }

    private ProductItemBinding2(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (AppCompatImageView) views[1], (AppCompatImageView) views[5],
                (AppCompatImageView) views[6], (AppCompatTextView) views[2], (AppCompatTextView) views[3]);
        // Each bound view's tag is cleared so the binding markers are gone; the root is then
        // tagged with this binding under R.id.dataBinding.
        this.icon1.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayoutCompat) views[4];
        this.contentLayout.setTag(null);
        this.badgeText = (AppCompatTextView) views[7];
        this.badgeText.setTag(null);
        this.icon2.setTag(null);
        this.icon3.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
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
        // No observable fields are registered, so there is no field change to act on.
        return false;
    }

    @Override
    public final void setViewModel(FavoriteArtistProductItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x1 lies inside the 0x3 mask, so a new model rebinds every view.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setViewModel call during binding sets a
            // fresh bit for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FavoriteArtistProductItemViewModel viewModel = this.mViewModel;
        long viewModelDirty = dirtyFlags & 0x3L;
        String secondaryIconUrl = null;
        ClickAction viewModelClickAction = null;
        boolean contentVisible = false;
        String description;
        String primaryIconUrl;
        boolean badgeVisible;
        String title;
        boolean secondaryIconVisible;
        boolean descriptionVisible;
        String imageUrl;
        boolean primaryIconVisible;

        if (viewModelDirty != 0) {
            // With a null model every text and URL is null and the badge is off; secondaryIconUrl
            // keeps its null initial value.
            if (viewModel != null) {
                viewModelClickAction = this.clickAction;
                if (viewModelClickAction == null) {
                    viewModelClickAction = new ProductItemBinding2.ClickAction();
                    this.clickAction = viewModelClickAction;
                }
                viewModelClickAction.value = viewModel;
                secondaryIconUrl = viewModel.getSecondThumbnail();
                description = viewModel.getCategoryName();
                primaryIconUrl = viewModel.getFirstThumbnail();
                imageUrl = viewModel.getProfileImage();
                badgeVisible = viewModel.getBothThumbnailsEmpty();
                title = viewModel.getName();
            } else {
                viewModelClickAction = null;
                title = null;
                description = null;
                primaryIconUrl = null;
                imageUrl = null;
                badgeVisible = false;
            }
            boolean primaryIconEmpty = false;
            // A thumbnail or description is hidden only when its string is empty; null counts as
            // not empty, so its view stays shown. Example: secondThumbnail "" hides icon3, while
            // null shows it with a null URL.
            boolean secondaryIconEmpty = secondaryIconUrl != null ? secondaryIconUrl.isEmpty() : false;
            boolean descriptionEmpty = description != null ? description.isEmpty() : false;
            if (primaryIconUrl != null) {
                primaryIconEmpty = primaryIconUrl.isEmpty();
            }
            secondaryIconVisible = !secondaryIconEmpty;
            descriptionVisible = !descriptionEmpty;
            primaryIconVisible = !primaryIconEmpty;
            // Badge and content are exclusive: getBothThumbnailsEmpty true shows the badge and
            // hides contentLayout.
            contentVisible = !badgeVisible;
        } else {
            secondaryIconUrl = null;
            title = null;
            description = null;
            primaryIconUrl = null;
            imageUrl = null;
            primaryIconVisible = false;
            badgeVisible = false;
            secondaryIconVisible = false;
            descriptionVisible = false;
        }
        if (viewModelDirty != 0) {
            AppCompatImageView imageView = this.icon1;
            // The same small placeholder drawable is passed for two of loadImage's arguments, both
            // resolved from icon1's context.
            ViewExtensionsKt.loadImage(imageView, imageUrl, null,
                    AppCompatResources.getDrawable(imageView.getContext(), R.drawable.img_placeholder_small),
                    AppCompatResources.getDrawable(this.icon1.getContext(), R.drawable.img_placeholder_small), true);
            ViewClickExtensions.setClickAction(this.rootLayout, viewModelClickAction);
            ViewExtensionsKt.setShownOrGone(this.contentLayout, contentVisible);
            ViewExtensionsKt.setShownOrGone(this.badgeText, badgeVisible);
            ViewExtensionsKt.setShownOrGone(this.icon2, primaryIconVisible);
            // Each thumbnail's visibility is set before its image load, and the load runs even
            // when the view is hidden.
            ViewExtensionsKt.loadRoundedImage(this.icon2, primaryIconUrl, "center_crop", null, null, 2, null, null, null);
            ViewExtensionsKt.setShownOrGone(this.icon3, secondaryIconVisible);
            ViewExtensionsKt.loadRoundedImage(this.icon3, secondaryIconUrl, "center_crop", null, null, 2, null, null, null);
            TextViewBindingAdapter.setText(this.text1, title);
            TextViewBindingAdapter.setText(this.text2, description);
            ViewExtensionsKt.setShownOrGone(this.text2, descriptionVisible);
        }
    }

    /**
     * Sends OpenArtistList with the current model's id and index. value is set
     * before the action reaches rootLayout.
     */
    public static final class ClickAction implements Function0 {
        public FavoriteArtistProductItemViewModel value;

        @Override
        public final Object invoke() {
            FavoriteArtistProductItemViewModel value = this.value;
            // Id and index are read at click time from whichever model value points to then.
            value.getEventNotifier().onChange(new FavoriteArtistNavigation.OpenArtistList(value.getId(), value.getIndex()));
            return null;
        }
    }

}
