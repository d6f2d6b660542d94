/*
 * Binds one AttachedImageItem to a thumbnail row: a square left image sized from the model, and a
 * right icon plus divider that appear only for deletable items. setIconModel sets bit 0x1 and
 * requests a rebind. executeBindings reads every model value and rewires both click stubs whenever
 * bit 0x1 or the invalidate bit 0x2 is set. Nothing is observed, so later changes inside the model
 * reach the views only through another setIconModel or invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.block.SectionBlock;
import app.image.AttachedImageItem;
import app.ui.ViewClickExtensions;
import com.calvidor.global.R;
import kotlin.jvm.functions.Function0;
import androidx.appcompat.content.res.AppCompatResources;
import ui.view.ViewExtensionsKt;

public final class ImageItemBinding extends ImagePairBinding2 {
    public ImageItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots are collected. Slot 0 is the root ConstraintLayout, and slots 1 to 3 are the
        // views handed to the superclass.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, null));
    }

    private ImageItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, ((AppCompatImageView) bindings[1]), ((AppCompatImageView) bindings[3]), ((View) bindings[2]));
        leftIcon.setTag(null);
        rightIcon.setTag(null);
        divider.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(com.calvidor.global.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setIconModel(AttachedImageItem IconModel) {
        this.iconModel = IconModel;
        // Bit 0x1 is the only model bit, so every model change rebinds all of the row's views
        // together.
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
        // These defaults stand for a null model: size 0, no URL, no handlers and not deletable.
        // With them the right icon and the divider are gone.
        float IconModelImageSize = 0.0f;
        AttachedImageItem iconModel = this.iconModel;

        String IconModelImageUrl = null;
        ClickHandler IconModelRelatedActionClick = null;

        boolean IconModelDeletable = false;
        ClickHandler1 IconModelDetailActionClick = null;
        // Mask 0x3 matches bit 0x1 from setIconModel or bit 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (iconModel != null) {
                        // read iconModel.imageUrl
                        IconModelImageUrl = iconModel.getImageUrl();
                        // read iconModel::related
                        ClickHandler IconModelRelatedActionClickClickHandler = relatedAction;
                        // Each stub is created once and reused. Repointing its item keeps the
                        // view's click action bound to the current model.
                        if (IconModelRelatedActionClickClickHandler == null) {
                            IconModelRelatedActionClickClickHandler = new ClickHandler();
                            this.relatedAction = IconModelRelatedActionClickClickHandler;
                        }
                        IconModelRelatedActionClickClickHandler.item = iconModel;
                        IconModelRelatedActionClick = IconModelRelatedActionClickClickHandler;
                        // read iconModel::detail
                        ClickHandler1 IconModelDetailActionClickClickHandler1 = detailAction;
                        if (IconModelDetailActionClickClickHandler1 == null) {
                            IconModelDetailActionClickClickHandler1 = new ClickHandler1();
                            this.detailAction = IconModelDetailActionClickClickHandler1;
                        }
                        IconModelDetailActionClickClickHandler1.item = iconModel;
                        IconModelDetailActionClick = IconModelDetailActionClickClickHandler1;

                        // read iconModel.imageSize
                        IconModelImageSize = iconModel.getImageSize();
                        // read iconModel.deletable
                        IconModelDeletable = iconModel.isDeletable();

                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same size value is applied to both height and width, so the left image is
            // square.
            ViewExtensionsKt.setHeight(this.leftIcon, IconModelImageSize);
            ViewExtensionsKt.setWidth(this.leftIcon, IconModelImageSize);
            // The same small placeholder drawable is passed for two of the image parameters. The
            // URL is null when there is no model.
            ViewExtensionsKt.loadRoundedImage(this.leftIcon, IconModelImageUrl, null, AppCompatResources.getDrawable(leftIcon.getContext(), R.drawable.img_placeholder_small), AppCompatResources.getDrawable(leftIcon.getContext(), R.drawable.img_placeholder_small), 2, null, null, null);
            ViewClickExtensions.setClickAction(this.leftIcon, IconModelRelatedActionClick);
            // The deletable flag alone controls both the right icon and the divider, so the two
            // are always shown or hidden together.
            ViewExtensionsKt.setShownOrGone(this.rightIcon, IconModelDeletable);
            ViewClickExtensions.setClickAction(this.rightIcon, IconModelDetailActionClick);
            ViewExtensionsKt.setShownOrGone(this.divider, IconModelDeletable);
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
            // Bit 0x2 alone passes mask 0x3 and forces a full bind.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change dirties this binding.
        return false;
    }
    // Listener Stub Implementations
    public static final class ClickHandler implements Function0 {
        public AttachedImageItem item;

        @Override
        public final Object invoke() {
            // Emits an IdBlock built from the item's id and position. The notifier is called
            // without a null check, so the item must supply one.
            AttachedImageItem IconModelCopy = this.item;
            // notify with a block of the attachment id and position
            IconModelCopy.getEventNotifier().onChange(new SectionBlock.IdBlock(IconModelCopy.getId(), IconModelCopy.getPosition()));
            return null;
        }
    }
    public static final class ClickHandler1 implements Function0 {
        public AttachedImageItem item;

        @Override
        public final Object invoke() {
            // Emits an ItemBlock that wraps the whole item, through the same notifier and with the
            // same requirement that it is non-null.
            AttachedImageItem IconModelCopy = this.item;
            // notify with a block of the whole item
            IconModelCopy.getEventNotifier().onChange(new SectionBlock.ItemBlock(IconModelCopy));
            return null;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    // base fields
    public ClickHandler relatedAction;
    public ClickHandler1 detailAction;
}
