/*
 * Binds a followed seller card from one ArtistViewModel2: the seller's name and category line, a
 * profile image, up to four product images, and a follow button. The button's text, colours, icon
 * and border all switch on the item's observable enabled flag. The item is applied under bit 2
 * (setItem) and bit 4 (invalidateAll). The enabled flag is watched through a registered listener,
 * so when it alone changes, onFieldChange sets bit 1 and only the follow button is redrawn. Two
 * cached click callbacks send navigation events to the item's event notifier, one from the
 * container and one from the profile card.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvidor.global.R;

import kotlin.jvm.functions.Function0;

import app.ralrira.ArtistViewModel2;
import app.favorite.action.FavoriteArtistNavigation;
import app.ui.ViewClickExtensions;
import ui.view.ViewExtensionsKt;

public final class SellerFollowItemBinding extends StatusBinding {
    /**
     * Cached callback attached to the container. It sends OpenArtist for the current item.
     */
    public ProductClickAction mCachedClickActionAdapterAdapterViewArtistViewModel2;
    /**
     * Cached callback attached to the profile card. It sends OpenArtistList with the item's artist
     * id and rank.
     */
    public ProfileClickAction mCachedClickActionAdapterAdapterViewArtistViewModel2_1;
    /**
     * Bit 1 means the enabled flag changed, bit 2 means the item was replaced, and bit 4 means a
     * full rebind. Mask 7 drives the follow button and mask 6 drives everything else. The
     * constructor's invalidateAll call replaces the initial all-ones value with 4.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final AppCompatImageView followIcon;
    @NonNull
    public final CardView profileCard;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Places layout_product_image in slot 12 by id.
        sViewsWithIds.put(R.id.layout_product_image, 12);
    }

    public SellerFollowItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves thirteen slots: the root at 0, the profile card at 1, the follow icon at 10,
        // the id-mapped layout at 12, and the remaining views passed to the parent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private SellerFollowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[11], (LinearLayoutCompat) bindings[9], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8]);
        this.titleView.setTag(null);
        this.container.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.fourthIcon.setTag(null);
        this.fifthIcon.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        CardView cardView = (CardView) bindings[1];
        this.profileCard = cardView;
        cardView.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[10];
        this.followIcon = appCompatImageView;
        appCompatImageView.setTag(null);
        this.labelView.setTag(null);
        this.countView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.databinding.StatusBinding
    public final void setItem(ArtistViewModel2 newItem) {
        this.item = newItem;
        synchronized (this) {
            // Bit 2 lies in both masks, so a new item refreshes the follow button and all the
            // other views.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ArtistViewModel2 item = this.item;
        boolean following = false;
        ProductClickAction clickListener;
        String intro;
        boolean productImagesVisible;
        String name;
        boolean introVisible;
        int iconTint;
        int textColor;
        String profileImageUrl;
        String productImageUrl3;
        String productImageUrl1;
        String productImageUrl4;
        String productImageUrl2;
        Drawable background;
        ProfileClickAction profileClickAction;
        String followText;
        Drawable iconDrawable;
        // The outer mask 7 matches any change. The inner mask 6 leaves out bit 1, so a change to
        // the enabled flag alone skips reading the item's texts, images and actions and leaves
        // their locals null. Those locals are not applied in that case, because the block that
        // applies them also checks mask 6.
        if ((dirtyFlags & 7) != 0) {
            if ((dirtyFlags & 6) != 0) {
                if (item != null) {
                    clickListener = this.mCachedClickActionAdapterAdapterViewArtistViewModel2;
                    if (clickListener == null) {
                        clickListener = new ProductClickAction();
                        this.mCachedClickActionAdapterAdapterViewArtistViewModel2 = clickListener;
                    }
                    clickListener.value = item;
                    intro = item.getCategoryName();
                    productImageUrl2 = item.getProductImageUrl2();
                    productImageUrl4 = item.getProductImageUrl4();
                    productImagesVisible = item.getHasMoreImages();
                    productImageUrl1 = item.getProductImageUrl1();
                    profileClickAction = this.mCachedClickActionAdapterAdapterViewArtistViewModel2_1;
                    if (profileClickAction == null) {
                        profileClickAction = new ProfileClickAction();
                        this.mCachedClickActionAdapterAdapterViewArtistViewModel2_1 = profileClickAction;
                    }
                    profileClickAction.value = item;
                    profileImageUrl = item.getArtistImageUrl();
                    productImageUrl3 = item.getProductImageUrl3();
                    name = item.getArtistName();
                } else {
                    productImagesVisible = false;
                    profileClickAction = null;
                    profileImageUrl = null;
                    productImageUrl3 = null;
                    name = null;
                    productImageUrl1 = null;
                    productImageUrl4 = null;
                    clickListener = null;
                    intro = null;
                    productImageUrl2 = null;
                }
                // introVisible is false only for an empty string. For example, null gives true, so
                // countView is shown with no text; "" gives false; and any non-empty text gives
                // true.
                introVisible = !(intro != null ? intro.isEmpty() : false);
            } else {
                productImagesVisible = false;
                introVisible = false;
                profileClickAction = null;
                profileImageUrl = null;
                productImageUrl3 = null;
                name = null;
                productImageUrl1 = null;
                productImageUrl4 = null;
                clickListener = null;
                intro = null;
                productImageUrl2 = null;
            }
            // The enabled flag is read whenever any bit is set and is registered under local id 0
            // on each pass, so a new item's flag replaces the one watched before. A null item or a
            // null flag leaves following false.
            ObservableBoolean enabled = item != null ? item.getEnabled() : null;
            updateRegistration(0, enabled);
            if (enabled != null) {
                following = enabled.get();
            }
            if ((dirtyFlags & 7) != 0) {
                // mark which variant of each follow-dependent value is bound
                if (following) {
                    dirtyFlags = dirtyFlags | 16 | 64 | 256 | 1024 | 4096;
                } else {
                    dirtyFlags = dirtyFlags | 8 | 32 | 128 | 512 | 2048;
                }
            }
            // When following, the code picks ic_done_p5, gray_333 for both icon tint and text, the
            // gray-bordered background and the following string. Otherwise it picks ic_add_p5,
            // primary_500, the primary-bordered background and the follow string.
            iconDrawable = AppCompatResources.getDrawable(this.followIcon.getContext(), following ? R.drawable.ic_done_p5 : R.drawable.ic_add_p5);
            if (following) {
                iconTint = ViewDataBinding.getColorFromResource(this.followIcon, R.color.gray_333);
            } else {
                iconTint = ViewDataBinding.getColorFromResource(this.followIcon, R.color.primary_500);
            }
            if (following) {
                background = AppCompatResources.getDrawable(this.container.getContext(), R.drawable.rectangle_white_border_gray_ac_1dp_corner_2dp);
            } else {
                background = AppCompatResources.getDrawable(this.container.getContext(), R.drawable.rectangle_white_border_primary_500_1dp_corner_2dp);
            }
            if (following) {
                textColor = ViewDataBinding.getColorFromResource(this.titleView, R.color.gray_333);
            } else {
                textColor = ViewDataBinding.getColorFromResource(this.titleView, R.color.primary_500);
            }
            followText = this.titleView.getResources().getString(following ? R.string.following : R.string.follow);
        } else {
            productImagesVisible = false;
            introVisible = false;
            iconTint = 0;
            textColor = 0;
            background = null;
            iconDrawable = null;
            profileClickAction = null;
            name = null;
            followText = null;
            clickListener = null;
            intro = null;
            productImageUrl4 = null;
            productImageUrl3 = null;
            productImageUrl2 = null;
            productImageUrl1 = null;
            profileImageUrl = null;
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.titleView, followText);
            this.titleView.setTextColor(textColor);
            this.container.setBackground(background);
            this.followIcon.setImageDrawable(iconDrawable);
            // setImageTintList exists only from API 21, so on older devices no tint is applied to
            // the follow icon.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.followIcon.setImageTintList(ColorStateList.valueOf(iconTint));
            }
        }
        // Mask 6 means the item-derived views and both click actions are applied only for a new
        // item or a full rebind, not when only the enabled flag changes.
        if ((dirtyFlags & 6) != 0) {
            ViewClickExtensions.setClickAction(this.container, clickListener);
            // The profile image uses loadImage with the small placeholder, while the product
            // images use loadRoundedImage with center_crop and the large placeholder.
            ViewExtensionsKt.loadImage(this.firstIcon, profileImageUrl, null, AppCompatResources.getDrawable(this.firstIcon.getContext(), R.drawable.img_placeholder_small), AppCompatResources.getDrawable(this.firstIcon.getContext(), R.drawable.img_placeholder_small), true);
            ViewExtensionsKt.loadRoundedImage(this.secondIcon, productImageUrl1, "center_crop", AppCompatResources.getDrawable(this.secondIcon.getContext(), R.drawable.img_placeholder_large), AppCompatResources.getDrawable(this.secondIcon.getContext(), R.drawable.img_placeholder_large), null, null, null, null);
            // hasMoreImages controls the visibility of the third to fifth images only. The second
            // image is always loaded, and its visibility is not set here.
            ViewExtensionsKt.setShownOrGone(this.thirdIcon, productImagesVisible);
            ViewExtensionsKt.loadRoundedImage(this.thirdIcon, productImageUrl2, "center_crop", AppCompatResources.getDrawable(this.thirdIcon.getContext(), R.drawable.img_placeholder_large), AppCompatResources.getDrawable(this.thirdIcon.getContext(), R.drawable.img_placeholder_large), null, null, null, null);
            ViewExtensionsKt.setShownOrGone(this.fourthIcon, productImagesVisible);
            ViewExtensionsKt.loadRoundedImage(this.fourthIcon, productImageUrl3, "center_crop", AppCompatResources.getDrawable(this.fourthIcon.getContext(), R.drawable.img_placeholder_large), AppCompatResources.getDrawable(this.fourthIcon.getContext(), R.drawable.img_placeholder_large), null, null, null, null);
            ViewExtensionsKt.setShownOrGone(this.fifthIcon, productImagesVisible);
            ViewExtensionsKt.loadRoundedImage(this.fifthIcon, productImageUrl4, "center_crop", AppCompatResources.getDrawable(this.fifthIcon.getContext(), R.drawable.img_placeholder_large), AppCompatResources.getDrawable(this.fifthIcon.getContext(), R.drawable.img_placeholder_large), null, null, null, null);
            ViewClickExtensions.setClickAction(this.profileCard, profileClickAction);
            TextViewBindingAdapter.setText(this.labelView, name);
            // countView carries the category name, and its visibility follows introVisible.
            TextViewBindingAdapter.setText(this.countView, intro);
            ViewExtensionsKt.setShownOrGone(this.countView, introVisible);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks, so a full rebind redraws everything and registers the
            // enabled flag again.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the enabled flag registered in executeBindings.
            case 0:
                return onChangeItemEnabled((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private final boolean onChangeItemEnabled(ObservableBoolean ItemEnabled, int fieldId) {
        // Field id 0 sets bit 1 and returns true so the base class schedules a rebind. Other field
        // ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Invoked on a container tap. executeBindings sets value before attaching the action, and
     * invoke reads it without a null check.
     */
    public static final class ProductClickAction implements Function0 {
        public ArtistViewModel2 value;

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            ArtistViewModel2 item = this.value;
            item.getEventNotifier().onChange(new FavoriteArtistNavigation.OpenArtist(item));
            return null;
        }
    }

    /**
     * Invoked on a profile card tap. Like the container callback, it reads value without a null
     * check.
     */
    public static final class ProfileClickAction implements Function0 {
        public ArtistViewModel2 value;

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            ArtistViewModel2 item = this.value;
            // Passes the current item's artist id and rank rather than the item itself.
            item.getEventNotifier().onChange(new FavoriteArtistNavigation.OpenArtistList(item.getArtistId(), item.getRank()));
            return null;
        }
    }
}
