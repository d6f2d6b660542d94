package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.chat.roomitem.ChatRoomItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.ViewClickExtensions;
import androidx.appcompat.content.res.AppCompatResources;
import app.viewstate.ItemState;
import com.calvidor.global.R;
import kotlin.jvm.functions.Function0;
import ui.view.ViewExtensionsKt;

/**
 * Binds a ChatRoomItem row. Dirty bits: 0x1 hasUnread changed, 0x2 unreadCountText changed, 0x4
 * model set, 0x8 full rebind. Masks 0xD and 0xE join one observable with model or full rebind, so
 * an observable change only refreshes its own view.
 */
public final class ProfileItemBinding extends InfoRowBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public ProfileClickHandler clickHandler;
    // dirty flag
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View divider;

    static {
        ProfileItemBinding.sViewsWithIds.put(R.id.barrier, 7);
    }

    public ProfileItemBinding(final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private ProfileItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot order comes from the layout. The barrier at slot 7 only keeps its slot.
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5]);
        Barrier barrier = (Barrier) bindings[7];
        this.icon.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.divider = (View) bindings[6];
        this.divider.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l = 0L;
        String message = null;
        String createdAt = null;
        String artistName = null;
        boolean artistRemoved = false;
        boolean hasUnreadValue = false;
        String unreadCountText = null;
        String artistImage = null;
        ProfileClickHandler handler = null;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ChatRoomItem model = this.model;
        if ((l & 0xFL) != 0x0L) {
            // Plain fields are read only on a model change or full rebind. A hasUnread or count
            // change alone leaves them and the click handler untouched.
            if ((l & 0xCL) != 0x0L && model != null) {
                message = model.getMessage();
                createdAt = model.getCreatedAt();
                artistRemoved = model.getArtistRemoved();
                handler = this.clickHandler;
                if (handler == null) {
                    handler = new ProfileClickHandler();
                    this.clickHandler = handler;
                }
                handler.value = model;
                artistImage = model.getArtistImage();
                artistName = model.getArtistName();
            }
            if ((l & 0xDL) != 0x0L) {
                ObservableBoolean hasUnread = null;
                if (model != null) {
                    hasUnread = model.getHasUnread();
                }
                // Slot 0 follows the current model's hasUnread, and a null model unregisters it.
                // Slot numbers must match the cases in onFieldChange.
                this.updateRegistration(0, hasUnread);
                // A null observable counts as no unread.
                hasUnreadValue = (hasUnread != null && hasUnread.get());
            }
            if ((l & 0xEL) != 0x0L) {
                ObservableField unreadCountField = null;
                if (model != null) {
                    unreadCountField = model.getUnreadCountText();
                }
                // Slot 1 follows unreadCountText. A null field leaves the footer text null.
                this.updateRegistration(1, unreadCountField);
                if (unreadCountField != null) {
                    unreadCountText = (String) unreadCountField.get();
                }
            }
        }
        if ((l & 0xCL) != 0x0L) {
            AppCompatImageView icon = this.icon;
            // With a null model the image source passed is null.
            ViewExtensionsKt.loadImage(icon, artistImage, null, AppCompatResources.getDrawable(icon.getContext(), R.drawable.img_placeholder_small), AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.image_userprofile02), true);
            ViewClickExtensions.setOnClick(this.root, handler);
            ViewExtensionsKt.setShownOrGone(this.divider, artistRemoved);
            TextViewBindingAdapter.setText(this.titleText, artistName);
            TextViewBindingAdapter.setText(this.valueText, createdAt);
            TextViewBindingAdapter.setText(this.subtitleText, message);
        }
        if ((l & 0xEL) != 0x0L) {
            TextViewBindingAdapter.setText(this.footerText, unreadCountText);
        }
        // The footer's text and visibility update separately. A count change only rewrites the
        // text, and a hasUnread change only the visibility.
        if ((l & 0xDL) != 0x0L) {
            ViewExtensionsKt.setShownOrGone(this.footerText, hasUnreadValue);
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only whole-value changes (field id 0) count. Slot 0 sets 0x1, slot 1 sets 0x2, and other
        // slots are ignored.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                ObservableBoolean hasUnread = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
            case 1: {
                ObservableField unreadCountText = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    return true;
                }
            }
        }
    }

    @Override
    public final void setModel(final ChatRoomItem model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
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
            this.dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    public static final class ProfileClickHandler implements Function0 {
        public ChatRoomItem value;

        @Override
        public final Object invoke() {
            // Dispatches Selected carrying the bound item itself.
            final ChatRoomItem value = this.value;
            value.getEventNotifier().onChange(new ItemState.Selected(value));
            return null;
        }
    }
}
