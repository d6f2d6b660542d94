package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.section.LinkState;
import app.ui.ViewClickExtensions;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.calvidor.global.R;
import app.notice.message.NoticeItemViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import ui.view.ViewExtensionsKt;

import kotlin.jvm.functions.Function0;

/**
 * Profile card binding. It fills title, subtitle, detail, badge, icon and thumbnail from one
 * NoticeItemViewModel, and clicks on the root layout run a reused click action.
 */
public final class ProfileItemBinding2 extends TextIconBinding
{
    /**
     * Bit 1 means the item model was replaced and bit 2 is set by invalidateAll(). Starting at all bits set
     * makes the first executeBindings() pass treat every binding as dirty.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView thumbnailView;
    public ProfileClickAction clickAction;

    public ProfileItemBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven slots are mapped, and the private constructor reads indexes 0 to 6 from this
        // array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
    }

    private ProfileItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3]);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnailView = (AppCompatImageView) bindings[6];
        this.thumbnailView.setTag(null);
        this.detailView.setTag(null);
        this.iconView.setTag(null);
        this.badgeView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public final void setItemModel(NoticeItemViewModel profile) {
        this.itemModel = profile;
        synchronized (this) {
            // The flag is set under the same lock that executeBindings() uses to read and clear it, so a change
            // is never lost between the two.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking a snapshot and clearing in one locked step means a change that arrives during
            // this pass stays pending for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NoticeItemViewModel itemModel = this.itemModel;
        // Mask 3 covers the model bit (1) and the invalidateAll() bit (2), and either one forces a full
        // rebind.
        long itemDirty = dirty & 3L;
        boolean hasImage = false;
        String title = null;
        ProfileClickAction profileClickAction;
        String subtitle;
        String badge;
        String detail;
        String imageUrl;
        String iconUrl;
        if (itemDirty != 0L) {
            if (itemModel != null) {
                detail = itemModel.content;
                title = itemModel.title;
                profileClickAction = this.clickAction;
                if (profileClickAction == null) {
                    // The action is created only once and then reused. Only its profile changes,
                    // so later passes hand setClickAction the same instance.
                    profileClickAction = new ProfileClickAction();
                    this.clickAction = profileClickAction;
                }
                profileClickAction.profile = itemModel;
                imageUrl = itemModel.imageUrl;
                subtitle = itemModel.subtitle;
                iconUrl = itemModel.iconUrl;
                badge = itemModel.badge;
            } else {
                detail = null;
                profileClickAction = null;
                imageUrl = null;
                subtitle = null;
                iconUrl = null;
                badge = null;
            }
            // hasImage is true only for a non-null, non-empty URL, so "" counts as having no
            // image.
            if ((imageUrl != null ? imageUrl.length() : 0) != 0) {
                hasImage = true;
            }
        } else {
            detail = null;
            iconUrl = null;
            profileClickAction = null;
            badge = null;
            subtitle = null;
            imageUrl = null;
        }
        if (itemDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            ViewClickExtensions.setClickAction(this.rootLayout, profileClickAction);
            ViewExtensionsKt.setShownOrGone(this.thumbnailView, hasImage);
            AppCompatImageView appCompatImageView = this.thumbnailView;
            ViewExtensionsKt.loadRoundedImage(appCompatImageView, imageUrl, "center_crop", null,
                    AppCompatResources.getDrawable(appCompatImageView.getContext(), R.drawable
                            .img_placeholder_large), 2, null, null, null);
            TextViewBindingAdapter.setText(this.detailView, detail);
            AppCompatImageView appCompatImageView2 = this.iconView;
            ViewExtensionsKt.loadImage(appCompatImageView2, iconUrl, null, null,
                    AppCompatResources.getDrawable(appCompatImageView2.getContext(), R.drawable.ic_profile_fill_p5),
                    true);
            TextViewBindingAdapter.setText(this.badgeView, badge);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags instead of adding to them. Bit 2 alone still matches mask
            // 3, so executeBindings() rebinds every view.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Click handler for the root layout. invoke reads profile directly, so it must only run after
     * executeBindings() has assigned a model.
     */
    public static final class ProfileClickAction implements Function0 {
        public NoticeItemViewModel profile;

        @Override
        public final Object invoke() {
            NoticeItemViewModel itemCardModel = this.profile;
            itemCardModel.eventNotifier.onChange(new LinkState.LinkTarget(itemCardModel.view_more_deeplink));
            return null;
        }
    }
}
