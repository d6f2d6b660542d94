/*
 * Wires a contact screen's views to a ContactViewModel: five views each get a click action that
 * sends one ContactEvent (Call, Email, Chat, Phone or Kakao) to the view model. setViewModel
 * stores the model, marks bit 0 and requests a rebind. executeBindings swaps the flags out under
 * the lock and reuses one cached listener per event, pointed at the current model. It runs
 * one-time view setup and toolbar setup only on a full invalidation, and attaches the listeners
 * whenever either bit is set. onFieldChange always returns false, so nothing observed inside the
 * model triggers a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.R;
import com.calvidor.global.presentation.user.contact.viewmodel.ContactViewModel;
import contact.ContactEvent;
import ui.view.ViewExtensionsKt;
import kotlin.jvm.functions.Function0;
import app.ui.ViewClickExtensions;

public final class ContactBinding2
extends ContactBinding {
    /**
     * Maps layout ids to the binding-array indices 7 to 13, for views that have no binding
     * expression. Indices 0 to 6 hold the root and the views passed to the superclass.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public KakaoClickListener kakaoClickListener;
    public EmailClickListener emailClickListener;
    public CallClickListener callClickListener;
    public ChatClickListener chatClickListener;
    public PhoneClickListener phoneClickListener;
    // bit 0: view model changed, bit 1: invalidate all
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.divider, 7);
        viewsWithIds.put(com.calvidor.global.R.id.scrollView, 8);
        viewsWithIds.put(R.id.scrollContainer, 9);
        viewsWithIds.put(R.id.faqTitle, 10);
        viewsWithIds.put(R.id.faqDescription, 11);
        viewsWithIds.put(R.id.faqArrow, 12);
        viewsWithIds.put(R.id.contactLabel, 13);
    }

    public ContactBinding2(DataBindingComponent bindingComponent, @NonNull View view) {
        // 14 is the size of the bindings array: the root, six bound views and the seven ids from
        // viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, viewsWithIds));
    }

    private ContactBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The indices follow the order mapBindings uses: 5 is titleView, 2 is contentLayout, 3 is
        // nameView, 4 is dateView, 6 is priceView and 1 is the toolbar. Changing an index hands a
        // field the wrong view or the wrong type.
        super(bindingComponent, view, (AppCompatTextView) bindings[5], (ConstraintLayout) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (Toolbar) bindings[1]);
        // The tags that mapBindings used to locate these views are no longer needed once the views
        // sit in fields, so each one is cleared.
        this.titleView.setTag(null);
        this.contentLayout.setTag(null);
        this.nameView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dateView.setTag(null);
        this.priceView.setTag(null);
        this.toolbar.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil find this same instance for the
        // root view later.
        view.setTag(R.id.dataBinding, this);
        // After construction only bit 1 is pending, so the next rebind binds every view once.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ContactViewModel viewModel = this.mViewModel;
        // A new view model (bit 0) and a full invalidation (bit 1) both rebuild the click wiring.
        // With the model null, every listener stays null.
        long bindFlags = 3L & flags;
        KakaoClickListener kakaoClickListener;
        EmailClickListener emailClickListener;
        CallClickListener callClickListener;
        ChatClickListener chatClickListener;
        PhoneClickListener phoneClickListener;
        if (bindFlags != 0L && viewModel != null) {
            kakaoClickListener = this.kakaoClickListener;
            if (kakaoClickListener == null) {
                // Each listener is built the first time it is needed and kept in a field, so later
                // rebinds only replace its viewModel.
                kakaoClickListener = new KakaoClickListener();
                this.kakaoClickListener = kakaoClickListener;
            }
            kakaoClickListener.viewModel = viewModel;
            emailClickListener = this.emailClickListener;
            if (emailClickListener == null) {
                emailClickListener = new EmailClickListener();
                this.emailClickListener = emailClickListener;
            }
            emailClickListener.viewModel = viewModel;
            callClickListener = this.callClickListener;
            if (callClickListener == null) {
                callClickListener = new CallClickListener();
                this.callClickListener = callClickListener;
            }
            callClickListener.viewModel = viewModel;
            chatClickListener = this.chatClickListener;
            if (chatClickListener == null) {
                chatClickListener = new ChatClickListener();
                this.chatClickListener = chatClickListener;
            }
            chatClickListener.viewModel = viewModel;
            phoneClickListener = this.phoneClickListener;
            if (phoneClickListener == null) {
                phoneClickListener = new PhoneClickListener();
                this.phoneClickListener = phoneClickListener;
            }
            phoneClickListener.viewModel = viewModel;
        } else {
            kakaoClickListener = null;
            emailClickListener = null;
            callClickListener = null;
            chatClickListener = null;
            phoneClickListener = null;
        }
        // Only bit 1, set by invalidateAll, reaches this block. The drawable setup on the four
        // text rows and the toolbar call therefore run on the first bind and on explicit
        // invalidations, not on every setViewModel.
        if ((flags & 2L) != 0L) {
            AppCompatTextView callTextView = this.titleView;
            androidx.activity.result.d_2.b(callTextView, R.drawable.arrow_right_p5, callTextView, 20, null);
            AppCompatTextView moimhomeTextView = this.nameView;
            androidx.activity.result.d_2.b(moimhomeTextView, R.drawable.arrow_right_p5, moimhomeTextView, 20, null);
            AppCompatTextView phoneTextView = this.dateView;
            androidx.activity.result.d_2.b(phoneTextView, R.drawable.arrow_right_p5, phoneTextView, 20, null);
            AppCompatTextView kakaoTextView = this.priceView;
            androidx.activity.result.d_2.b(kakaoTextView, R.drawable.arrow_right_p5, kakaoTextView, 20, null);
            ViewExtensionsKt.setBackNavigation(this.toolbar);
        }
        // The mapping goes by position, not by name: titleView raises Call, contentLayout raises
        // Email, nameView raises Chat, dateView raises Phone and priceView raises Kakao.
        if (bindFlags != 0L) {
            ViewClickExtensions.setClickAction(this.titleView, callClickListener);
            ViewClickExtensions.setClickAction(this.contentLayout, emailClickListener);
            ViewClickExtensions.setClickAction(this.nameView, chatClickListener);
            ViewClickExtensions.setClickAction(this.dateView, phoneClickListener);
            ViewClickExtensions.setClickAction(this.priceView, kakaoClickListener);
        }
    }

    @Override
    public final void setViewModel(ContactViewModel contactViewModel) {
        this.mViewModel = contactViewModel;
        synchronized (this) {
            // OR-ing the bit in keeps any pending bit 1, so a full invalidation queued before this
            // call is not lost.
            this.dirtyFlags |= 1L;
        }
        // 17: binding id of the bound variable
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    /**
     * Each listener class holds the model it was last bound with. invoke reads that model at click
     * time and returns null as the Function0 result.
     */
    public static final class CallClickListener
    implements Function0 {
        public ContactViewModel viewModel;

        @Override
        public final Object invoke() {
            this.viewModel.onEvent(ContactEvent.Call.INSTANCE);
            return null;
        }
    }

    public static final class ChatClickListener
    implements Function0 {
        public ContactViewModel viewModel;

        @Override
        public final Object invoke() {
            this.viewModel.onEvent(ContactEvent.Chat.INSTANCE);
            return null;
        }
    }

    public static final class EmailClickListener
    implements Function0 {
        public ContactViewModel viewModel;

        @Override
        public final Object invoke() {
            this.viewModel.onEvent(ContactEvent.Email.INSTANCE);
            return null;
        }
    }

    public static final class KakaoClickListener
    implements Function0 {
        public ContactViewModel viewModel;

        @Override
        public final Object invoke() {
            this.viewModel.onEvent(ContactEvent.Kakao.INSTANCE);
            return null;
        }
    }

    public static final class PhoneClickListener
    implements Function0 {
        public ContactViewModel viewModel;

        @Override
        public final Object invoke() {
            this.viewModel.onEvent(ContactEvent.Phone.INSTANCE);
            return null;
        }
    }

}
