/*
 * Binds a TextItem to a row with a root layout and a title text. setItem sets bit 0x1 and requests
 * a rebind. executeBindings then takes the bits, sets the item's text on the title, and attaches a
 * reusable click action. That action sends an open-text request with the item's id through the
 * item's eventNotifier. No observables are registered.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import textitem.TextItem;
import app.search.model.SearchActionEvent;
import kotlin.jvm.functions.Function0;
import app.ui.ViewClickExtensions;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextItemBinding3 extends TitleItemBinding {
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // listeners
    public OpenTextAction openTextAction;
    // Dirty flags: 0x1 item, 0x2 invalidate all
    public long dirtyFlags = -1L;

    public TextItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The two slots are: root layout 0 and title text 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private TextItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
              , (AppCompatTextView) bindings[1]
              );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        root.setTag(com.calvidor.global.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The invalidate-all bit alone satisfies the 0x3 mask in executeBindings, so both the
            // text and the click action are rebound.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable TextItem item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers are notified right away, but the views change only when executeBindings runs.
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TextItem item = this.item;
        String itemText = null;
        OpenTextAction openTextAction = null;

        // A null item leaves the text and the action null, so the row gets no click action and an
        // empty title.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // read item.text
            itemText = item.text;
            // One action object is kept for the binding, and a recycled row bound to another item
            // only swaps its value.
            openTextAction = this.openTextAction;
            if (openTextAction == null) {
                openTextAction = new OpenTextAction();
                this.openTextAction = openTextAction;
            }
            openTextAction.value = item;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewClickExtensions.setClickAction(this.rootLayout, openTextAction);
            TextViewBindingAdapter.setText(this.titleText, itemText);
        }
    }
    // Listener Stub Implementations
    public static final class OpenTextAction implements Function0 {
        public TextItem value;
        @Override
        public final Object invoke() {
            // value is read once into a local. It is set only from a non-null item, before the
            // action is attached.
            TextItem value = this.value;
            value.eventNotifier.notify(new SearchActionEvent.OpenTextRequest(value.id));
            return null;
        }
    }
}
