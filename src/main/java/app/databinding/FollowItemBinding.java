/*
 * Binds one artist row from an Artist to the views of the ProductReviewItemBinding layout, plus
 * this class's own follow icon and label views. setReview stores the artist and marks bit 2. The
 * artist's following ObservableBoolean marks bit 1 through onFieldChange, and invalidateAll marks
 * bit 4; each of these leads to a rebind, where executeBindings consumes the flags. Artist texts,
 * visibilities and click handlers are reapplied only for bit 2 or 4. The follow button's label,
 * colours, icon and background are reapplied for any set bit. The three click handlers are created
 * lazily once per binding and re-pointed at the current artist on each rebind.
 */
package app.databinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.artist.state.ArtistAction;
import app.ui.ViewClickExtensions;
import artist.Artist;
import com.calvidor.global.R;
import com.calvidor.global.presentation.common.RatingView;
import kotlin.jvm.functions.Function0;
import androidx.appcompat.content.res.AppCompatResources;
import ui.view.ViewExtensionsKt;

public final class FollowItemBinding extends ProductReviewItemBinding {
    /**
     * Attached to ratingContainer. On click it sends an UnfollowAction carrying the artist's id
     * through artist.events. Its artist field is set by executeBindings before the handler is
     * attached to the view.
     */
    public static final class SecondaryClickHandler implements Function0 {
        public Artist artist;

        @Override
        public final Object invoke() {
            Artist artist = this.artist;
            artist.events.onChange(new ArtistAction.ArtistIdAction.UnfollowAction(artist.id));
            return null;
        }
    }

    /**
     * Attached to photoContainer, whose background shows the follow state. On click it passes the
     * whole artist in an ArtistSelectAction to artist.events.
     */
    public static final class FollowClickHandler implements Function0 {
        public Artist artist;

        @Override
        public final Object invoke() {
            Artist artist = this.artist;
            artist.events.onChange(new ArtistAction.ArtistSelectAction(artist));
            return null;
        }
    }

    /**
     * Attached to both rootLayout and profileImage. On click it sends a FollowAction carrying the
     * artist's id through artist.events.
     */
    public static final class ProfileClickHandler implements Function0 {
        public Artist artist;

        @Override
        public final Object invoke() {
            Artist artist = this.artist;
            artist.events.onChange(new ArtistAction.ArtistIdAction.FollowAction(artist.id));
            return null;
        }
    }

    /**
     * Maps the id of a view that has no binding expression to slot 13 of the array that
     * mapBindings fills, so that view is still located.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * These handlers are reused across rebinds, and only their artist field is reassigned, so
     * binding a new artist creates no new listener objects.
     */
    public ProfileClickHandler profileClickHandler;
    public FollowClickHandler followClickHandler;
    public SecondaryClickHandler secondaryClickHandler;
    // Bit 1: following state, bit 2: review variable, bit 4: full rebind.
    public long dirtyFlags = -1L;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView nameView;

    static {
        sViewsWithIds.put(com.calvidor.global.R.id.message, 13);
    }

    /**
     * mapBindings walks rootView and returns 14 view slots, indexed by binding tag or by
     * sViewsWithIds. The private constructor casts these slots and hands them to the base class.
     */
    public FollowItemBinding(DataBindingComponent dataBindingComponent, @NonNull View rootView) {
        this(dataBindingComponent, rootView,
                ViewDataBinding.mapBindings(dataBindingComponent, rootView, 14, null, sViewsWithIds));
    }

    private FollowItemBinding(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        super(dataBindingComponent, rootView,
                (ConstraintLayout) bindings[2],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[11],
                (LinearLayoutCompat) bindings[9],
                (AppCompatImageView) bindings[1],
                (LinearLayoutCompat) bindings[12],
                (AppCompatTextView) bindings[8],
                (RatingView) bindings[4],
                (AppCompatTextView) bindings[3]
        );
        // Clears the layout-binding tags from the views now that mapBindings has resolved them.
        this.rootLayout.setTag(null);
        this.writerName.setTag(null);
        this.dateText.setTag(null);
        this.contentText.setTag(null);
        this.photoContainer.setTag(null);
        this.profileImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // imageView and nameView are held by this class rather than the base, taken from slots 10
        // and 6.
        this.imageView = (AppCompatImageView) bindings[10];
        this.imageView.setTag(null);
        this.nameView = (AppCompatTextView) bindings[6];
        this.nameView.setTag(null);
        this.ratingContainer.setTag(null);
        this.optionText.setTag(null);
        this.ratingView.setTag(null);
        this.helpfulText.setTag(null);
        // Stores this binding under R.id.dataBinding on the root, which is where data binding
        // looks a binding up from its root view.
        rootView.setTag(R.id.dataBinding, this);
        // Sets bit 4 and requests the first rebind, so every view is filled from the current
        // state.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Flags are read and cleared under the lock, so a setter or observable change arriving
        // during this pass sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Artist artist = this.review;
        // Any of bits 1, 2 or 4 counts as a change. With none set, only the else branch runs and
        // no view is touched.
        long changed = dirty & 7L;
        float rating = 0.0F;
        boolean ratingVisible = false;
        ProfileClickHandler profileHandler;
        FollowClickHandler followHandler;
        String name;
        String ratingSummary;
        SecondaryClickHandler secondaryHandler;
        String description;
        boolean hasDescription;
        int followIconTint;
        String followLabel;
        String imageUrl;
        String title;
        Drawable followBackground;
        int followTextColor;
        Drawable followIcon;
        if (changed != 0L) {
            boolean hasRating;
            // Bit 2 (new artist) or bit 4 (full rebind) means the artist-derived values must be
            // recomputed. When only bit 1 is set, this is skipped, and the later block that
            // applies these values is skipped too.
            if ((dirty & 6L) != 0L) {
                if (artist != null) {
                    profileHandler = this.profileClickHandler;
                    if (profileHandler == null) {
                        profileHandler = new ProfileClickHandler();
                        this.profileClickHandler = profileHandler;
                    }
                    profileHandler.artist = artist;
                    followHandler = this.followClickHandler;
                    if (followHandler == null) {
                        followHandler = new FollowClickHandler();
                        this.followClickHandler = followHandler;
                    }
                    followHandler.artist = artist;
                    title = artist.title;
                    name = artist.name;
                    ratingSummary = artist.ratingSummary;
                    imageUrl = artist.imageUrl;
                    secondaryHandler = this.secondaryClickHandler;
                    if (secondaryHandler == null) {
                        secondaryHandler = new SecondaryClickHandler();
                        this.secondaryClickHandler = secondaryHandler;
                    }
                    secondaryHandler.artist = artist;
                    description = artist.description;
                    rating = artist.rating;
                } else {
                    rating = 0.0F;
                    imageUrl = null;
                    secondaryHandler = null;
                    name = null;
                    ratingSummary = null;
                    description = null;
                    title = null;
                    profileHandler = null;
                    followHandler = null;
                }
                // hasDescription is true only for a non-null, non-empty description; both "" and
                // null hide dateText and optionText. hasRating is true only for a rating above
                // zero, so 0.0 hides the rating-driven views.
                hasDescription = true;
                hasRating = rating > 0.0F;
                if ((description != null ? description.length() : 0) <= 0) {
                    hasDescription = false;
                }
            } else {
                rating = 0.0F;
                hasRating = false;
                hasDescription = false;
                imageUrl = null;
                secondaryHandler = null;
                name = null;
                ratingSummary = null;
                description = null;
                title = null;
                profileHandler = null;
                followHandler = null;
            }
            ObservableBoolean followingState;
            if (artist != null) {
                followingState = artist.following;
            } else {
                followingState = null;
            }
            // Listens to the current artist's following flag under local id 0, replacing any flag
            // from a previous artist; with null it stops listening. This is why onFieldChange
            // handles only id 0.
            updateRegistration(0, followingState);
            boolean following = false;
            if (followingState != null) {
                following = followingState.get();
            }
            if (changed != 0L) {
                long flags;
                long extra;
                if (following) {
                    flags = dirty | 0x10L | 0x40L | 0x100L | 0x400L;
                    extra = 4096L;
                } else {
                    flags = dirty | 8L | 0x20L | 0x80L | 0x200L;
                    extra = 2048L;
                }
                dirty = flags | extra;
            }
            // The following flag picks the follow button's look. When true, it gets gray_333 text
            // and tint, the done icon, the white bordered background and the following string.
            // When false, it gets white text and tint, the add icon, the primary_500 background
            // and the follow string.
            followTextColor = ViewDataBinding.getColorFromResource(this.contentText,
                    following ? R.color.gray_333 : R.color.white);
            Context context;
            int iconRes;
            if (following) {
                context = this.imageView.getContext();
                iconRes = R.drawable.ic_done_p5;
            } else {
                context = this.imageView.getContext();
                iconRes = R.drawable.ic_add_p5;
            }
            followIcon = AppCompatResources.getDrawable(context, iconRes);
            AppCompatImageView view = this.imageView;
            int tintRes;
            if (following) {
                tintRes = R.color.gray_333;
            } else {
                tintRes = R.color.white;
            }
            followIconTint = ViewDataBinding.getColorFromResource(view, tintRes);
            if (following) {
                followBackground = AppCompatResources.getDrawable(this.photoContainer.getContext(),
                        R.drawable.rectangle_white_border_gray_ac_1dp_corner_2dp);
            } else {
                followBackground = AppCompatResources.getDrawable(this.photoContainer.getContext(),
                        R.drawable.rectangle_primary_500_corner_2dp);
            }
            followLabel = this.contentText.getResources()
                    .getString(following ? R.string.following : R.string.follow);
            // ratingVisible carries hasRating out of this branch. It controls writerName and
            // nameView as well as ratingView.
            ratingVisible = hasRating;
        } else {
            followTextColor = 0;
            hasDescription = false;
            followIconTint = 0;
            title = null;
            secondaryHandler = null;
            name = null;
            ratingSummary = null;
            followLabel = null;
            description = null;
            followBackground = null;
            followIcon = null;
            profileHandler = null;
            followHandler = null;
            imageUrl = null;
        }
        // Applies artist texts, visibilities and click handlers only for bit 2 or 4. Example:
        // setReview on a clean binding leaves dirty at 2, so this block and the follow-button
        // block both run. A later following toggle leaves dirty at 1, so only the follow-button
        // block runs.
        if ((dirty & 6L) != 0L) {
            ViewClickExtensions.setOnClick(this.rootLayout, profileHandler);
            TextViewBindingAdapter.setText(this.writerName, ratingSummary);
            ViewExtensionsKt.setVisible(this.writerName, ratingVisible);
            TextViewBindingAdapter.setText(this.dateText, description);
            ViewExtensionsKt.setVisible(this.dateText, hasDescription);
            ViewClickExtensions.setOnClick(this.photoContainer, followHandler);
            AppCompatImageView view = this.profileImage;
            // Loads imageUrl into profileImage, passing img_placeholder_small for both drawable
            // arguments. A null url from a null artist still goes through this call.
            ViewExtensionsKt.loadImage(view, imageUrl, null,
                    AppCompatResources.getDrawable(view.getContext(), R.drawable.img_placeholder_small),
                    AppCompatResources.getDrawable(this.profileImage.getContext(), R.drawable.img_placeholder_small),
                    true);
            ViewClickExtensions.setOnClick(this.profileImage, profileHandler);
            TextViewBindingAdapter.setText(this.nameView, name);
            ViewExtensionsKt.setVisible(this.nameView, ratingVisible);
            ViewClickExtensions.setOnClick(this.ratingContainer, secondaryHandler);
            ViewExtensionsKt.setVisible(this.optionText, hasDescription);
            RatingView.applyRating(this.ratingView, rating);
            ViewExtensionsKt.setVisible(this.ratingView, ratingVisible);
            TextViewBindingAdapter.setText(this.helpfulText, title);
        }
        // Runs for any of bits 1, 2 or 4, so the follow button tracks the observable flag even
        // when no new artist is set.
        if ((dirty & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.contentText, followLabel);
            this.contentText.setTextColor(followTextColor);
            this.photoContainer.setBackground(followBackground);
            this.imageView.setImageDrawable(followIcon);
            // setImageTintList exists only from API 21, so on older builds this tint is not
            // applied.
            if (getBuildSdkInt() >= 21) {
                this.imageView.setImageTintList(ColorStateList.valueOf(followIconTint));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        if (localFieldId != 0) {
            return false;
        }
        ObservableBoolean observable = (ObservableBoolean) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 1L;
                result = true;
            }
        }
        return result;
    }

    @Override
    public final void setReview(Artist review2) {
        this.review = review2;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
}
