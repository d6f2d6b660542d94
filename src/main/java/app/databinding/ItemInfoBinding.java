/*
 * Names the views of a sent product-card message, along with the message model and list position
 * they show. DataBindingUtil builds the concrete subclass from layout_message_sent_product_card.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.message.MessageViewModel;

/**
 * Abstract base of the sent product-card message row (layout_message_sent_product_card): the
 * sender's profile image, the message bubble with its text, the date and the read status.
 * MessageItemBinding2 supplies setItem and setPosition.
 */
public abstract class ItemInfoBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView profileImage;

    @NonNull
    public final ConstraintLayout messageLayout;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final AppCompatTextView readStatusText;

    /**
     * This field is public and mutable, and it is null until an item is set.
     */
    public MessageViewModel item;

    /**
     * A boxed Integer is used, so the position can be null until one is set.
     */
    public Integer position;

    public ItemInfoBinding(Object bindingComponent, View root, AppCompatImageView profileImage,
            ConstraintLayout messageLayout, AppCompatTextView dateText, AppCompatTextView messageText,
            AppCompatTextView readStatusText) {
        // Five observed fields: the item's sending, read, failed and retry states (0 to 4).
        super(bindingComponent, root, 5);
        // Each view is stored once and stays non-null.
        this.profileImage = profileImage;
        this.messageLayout = messageLayout;
        this.dateText = dateText;
        this.messageText = messageText;
        this.readStatusText = readStatusText;
    }

    /**
     * The concrete binding decides how the item reaches the views.
     */
    public abstract void setItem(MessageViewModel item);

    public abstract void setPosition(Integer position);

    public static ItemInfoBinding inflate(LayoutInflater inflater) {
        // Builds the row detached from any parent.
        return inflate(inflater, null, false);
    }

    public static ItemInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the row is added to root at once.
        return DataBindingUtil.inflate(inflater, R.layout.layout_message_sent_product_card, root, attachToRoot);
    }

    public static ItemInfoBinding bind(View view) {
        // Works on a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
