/*
 * Binds a square icon tile to an AttachedCameraItemViewModel. The view model's ObservableBoolean
 * from isVisible() picks the tile's border drawable, the icon's alpha and whether the tile is
 * enabled; its size and click target set the tile's width, height and click action. Bit 0x1 comes
 * from onFieldChange when that observable changes, bit 0x2 from setViewModel and bit 0x4 from
 * invalidateAll. executeBindings clears the bits under the lock, registers the current observable
 * again, and applies the appearance for any bit but size and click only for 0x2 or 0x4.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.block.ContentBlock;
import app.ui.ViewClickExtensions;
import androidx.appcompat.content.res.AppCompatResources;
import cart.camera.AttachedCameraItemViewModel;
import com.calvidor.global.R;
import kotlin.jvm.functions.Function0;
import ui.view.ViewExtensionsKt;

public final class PaymentOptionBinding extends IconOnlyBinding {

    /**
     * Created on the first pass that has a view model and then only retargeted.
     */
    public OptionClickHandler clickHandler;
    // dirty flag
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout root;

    public PaymentOptionBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private PaymentOptionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1]);
        this.iconImage.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the isVisible observable registered in executeBindings; no other field
        // is watched here.
        if (localFieldId != 0) {
            return false;
        }
        ObservableBoolean isVisible = (ObservableBoolean) object;
        if (fieldId != 0) {
            return false;
        }
        // Returning true makes the base class schedule a rebind, which reads the observable again
        // under bit 0x1.
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public final void setViewModel(final AttachedCameraItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 runs both the appearance bindings and the size and click bindings.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long l = 0L;
        float alpha = 0.0f;
        boolean flag = false;
        Drawable background = null;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AttachedCameraItemViewModel viewModel = this.viewModel;
        float size = 0f;
        ObservableBoolean isVisible = null;
        OptionClickHandler handler = null;
        if ((l & 0x7L) != 0L) {
            // When only the observable changed (bit 0x1), size stays 0 and the handler stays null,
            // but both are applied only under 0x6, so the earlier size and click action remain.
            if ((l & 0x6L) != 0L && viewModel != null) {
                handler = this.clickHandler;
                if (handler == null) {
                    handler = new OptionClickHandler();
                    this.clickHandler = handler;
                }
                handler.value = viewModel;
                size = viewModel.getSize();
            }
            if (viewModel != null) {
                isVisible = viewModel.isVisible();
            }
            // Registering on every pass moves the observation to the current view model's
            // observable, or drops it when there is none.
            this.updateRegistration(0, isVisible);
            // A missing view model or a missing observable counts as false.
            flag = (isVisible != null && isVisible.get());
            if ((l & 0x7L) != 0L) {
                l |= (((flag) ? 16L : 8L) | ((flag) ? 64L : 32L));
            }
            // Example: flag true picks the first drawable and alpha 0.3 and, after the inversion
            // below, a disabled tile; flag false picks the second drawable, alpha 1.0 and an
            // enabled tile.
            background = AppCompatResources.getDrawable(this.root.getContext(), ((flag) ? R.drawable.rectangle_white_border_gray_666_a20_1dp_corner_2dp : R.drawable.rectangle_white_border_gray_ac_1dp_corner_2dp));
            alpha = (flag ? 0.3f : 1.0f);
            // from here on the flag holds the enabled state
            flag = !flag;
        }
        if ((0x7L & l) != 0x0L) {
            if (getBuildSdkInt() >= 11) {
                this.iconImage.setAlpha(alpha);
            }
            this.root.setBackground(background);
            this.root.setEnabled(flag);
        }
        if ((0x6L & l) != 0x0L) {
            // Width and height get the same value, so the tile stays square.
            ViewExtensionsKt.setLayoutWidth(this.root, size);
            ViewExtensionsKt.setLayoutHeight(this.root, size);
            ViewClickExtensions.setOnClick(this.root, handler);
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
            // 0x4 falls inside both the 0x7 and the 0x6 masks, so a full invalidation runs every
            // block.
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    public static final class OptionClickHandler implements Function0 {
        public AttachedCameraItemViewModel value;

        @Override
        public final Object invoke() {
            // Sends the number of remaining slots, e.g. maxCount 5 and count 3 give PositionBlock(2).
            // value is set before the handler is ever attached.
            final AttachedCameraItemViewModel value = this.value;
            value.getEventNotifier().onAction(new ContentBlock.PositionBlock(value.getMaxCount() - value.getCount()));
            return null;
        }
    }
}
