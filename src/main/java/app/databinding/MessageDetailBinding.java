/*
 * Binds the activity_message_detail layout. The toolbar, title, message list, input row, text
 * field and attach button are held as final references, and a MessageDetailViewModel is passed in
 * through the abstract setViewModel. The static methods either inflate the layout through
 * DataBindingUtil or bind a view that is already inflated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.global.presentation.message.detail.viewmodel.MessageDetailViewModel;

public abstract class MessageDetailBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @NonNull
    public final AppCompatImageView attachButton;

    @NonNull
    public final ConstraintLayout inputLayout;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final AppCompatEditText messageInput;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Mutable, and null until a view model is set.
     */
    public MessageDetailViewModel viewModel;

    /**
     * Arguments are matched by position, and their order differs from the field declarations:
     * messageInput comes first and titleText last.
     */
    public MessageDetailBinding(Object bindingComponent, View view, AppCompatEditText messageInput,
                                AppCompatImageView attachButton, ConstraintLayout inputLayout, RecyclerView messageList,
                                Toolbar toolbar, AppCompatTextView titleText) {

        // Six observable slots are reserved in the base class for this binding's registrations.
        super(bindingComponent, view, 6);
        this.messageInput = messageInput;
        this.attachButton = attachButton;
        this.inputLayout = inputLayout;
        this.messageList = messageList;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    public abstract void setViewModel(MessageDetailViewModel viewModelVar);

    public static MessageDetailBinding inflate(LayoutInflater inflater) {
        // There is no parent and no attaching, so the returned root view is not yet part of any
        // view hierarchy.
        return inflate(inflater, null, false);
    }

    public static MessageDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_message_detail, root, attachToRoot);
    }

    public static MessageDetailBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
