/*
 * Binds a search keyword row made of an image and a text label from an ImageTextItem. On rebind
 * the label shows the item's text. A click on the image dispatches a ButtonClickEvent carrying the
 * whole item, and a click on the label dispatches an ItemClickEvent carrying only the text, both
 * through the item's eventNotifier. setModel sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings clears the bits under the lock and, for either bit, rebinds all three properties
 * together.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.search.keyword.SearchHomeEvent;
import app.search.keyword.ImageTextItem;
import app.ui.ViewClickExtensions;
import com.calvidor.global.R;
import kotlin.jvm.functions.Function0;

public final class ImageTextBinding4 extends ImageTextBinding3 {

    /**
     * Both handlers are created on the first pass that has a model and then kept; each later pass
     * only points them at the current item.
     */
    public ButtonClickHandler buttonHandler;
    // dirty flag
    public long dirtyFlags = -1L;
    public ItemClickHandler itemHandler;

    public ImageTextBinding4(final DataBindingComponent bindingComponent, @NonNull final View view) {
        // Three slots: the root frame in slot 0, the label in slot 1 and the image in slot 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ImageTextBinding4(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
        this.image.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        String text = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock keeps any bit set by a concurrent setModel for the next
            // pass.
            this.dirtyFlags = 0L;
        }
        final ImageTextItem model = this.model;
        ButtonClickHandler buttonClickHandler = null;
        ItemClickHandler itemClickHandler = null;
        // With a null model the text and both handlers stay null, so the label text is set to null
        // and null is passed for both clicks.
        if ((dirtyFlags & 0x3L) != 0x0L && model != null) {
            text = model.text;
            buttonClickHandler = this.buttonHandler;
            if (buttonClickHandler == null) {
                buttonClickHandler = new ButtonClickHandler();
                this.buttonHandler = buttonClickHandler;
            }
            buttonClickHandler.value = model;
            itemClickHandler = this.itemHandler;
            if (itemClickHandler == null) {
                itemClickHandler = new ItemClickHandler();
                this.itemHandler = itemClickHandler;
            }
            itemClickHandler.value = model;
        }
        // There are no constant-only bindings, so bit 0x2 from invalidateAll and bit 0x1 from
        // setModel lead to the same work.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            ViewClickExtensions.setOnClick(this.image, buttonClickHandler);
            TextViewBindingAdapter.setText(this.label, text);
            ViewClickExtensions.setOnClick(this.label, itemClickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing observable is registered, so field changes are always ignored.
        return false;
    }

    @Override
    public final void setModel(final ImageTextItem model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    public static final class ButtonClickHandler implements Function0 {
        public ImageTextItem value;

        @Override
        public final Object invoke() {
            // Reads the item once, so the event and the notifier come from the same instance.
            final ImageTextItem value = this.value;
            final SearchHomeEvent.ButtonClickEvent eventInstance = new SearchHomeEvent.ButtonClickEvent(value);
            value.eventNotifier.dispatch(eventInstance);
            return null;
        }
    }

    public static final class ItemClickHandler implements Function0 {
        public ImageTextItem value;

        @Override
        public final Object invoke() {
            final ImageTextItem value = this.value;
            // Unlike the image click, this event carries only the item's text, not the item
            // itself.
            final SearchHomeEvent.ItemClickEvent eventInstance = new SearchHomeEvent.ItemClickEvent(value.text);
            value.eventNotifier.dispatch(eventInstance);
            return null;
        }
    }
}
