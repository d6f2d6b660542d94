/*
 * Binds one chat message row. The view model supplies the row spacing, time, text and avatar
 * click, and its readState, failedState and sendingState observables drive the status text and the
 * visibility of the avatar, sending animation, time label and status label. Setters store a value,
 * set a dirty bit and request a rebind. executeBindings later takes and clears all bits under the
 * lock and updates only the views whose masks match. Changes from the registered observables reach
 * onFieldChange, which sets the matching bit so the next pass re-reads that observable.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.home.action.ActionEvent;
import app.ui.DateFormatUtils;
import app.ui.ViewClickExtensions;
import chat.message.ChatMessage2;
import com.airbnb.lottie.LottieAnimationView;
import kotlin.jvm.functions.Function0;
import ui.view.ViewExtensionsKt;
import adapters.DimenBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The count, viewModel and the three labels (firstLabel, secondLabel, thirdLabel) are held by
 * PriceSummaryBinding2. This class adds the root container, the avatar image and the animation
 * view.
 */
public final class ChatMessageBinding2 extends PriceSummaryBinding2 {

    /**
     * Dirty bits: 0x1 to 0x10 are observable ids 0 to 4, 0x20 count, 0x40 view model, 0x80
     * invalidateAll. 0x100/0x200 record a non-zero/zero count, 0x400/0x800 failed/not failed,
     * 0x1000/0x2000 unread/read.
     */
    public long pendingFlags = -1L;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final LottieAnimationView animationView;
    /**
     * Created on the first bind that has a view model, then reused. Each such bind points it at
     * the current message, so an avatar click always targets the most recently bound non-null
     * message.
     */
    public ChatMessageCallback clickCallback;

    public ChatMessageBinding2(DataBindingComponent bindingComponent, @NonNull final View view) {
        // mapBindings collects the layout's six bound views into an array indexed by binding slot,
        // which the private constructor unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    private ChatMessageBinding2(DataBindingComponent bindingComponent, final View view, final Object[] objects) {
        super(bindingComponent, view, (AppCompatTextView) objects[2], (AppCompatTextView) objects[5], (AppCompatTextView) objects[1]);
        this.container = (ConstraintLayout) objects[0];
        // Clears the layout tag that mapBindings used to locate this view.
        this.container.setTag(null);
        this.avatarImage = (AppCompatImageView) objects[3];
        this.avatarImage.setTag(null);
        this.animationView = (LottieAnimationView) objects[4];
        this.animationView.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        // Tagging the root with this binding lets the data binding library find the existing
        // binding for this view later.
        view.setTag(com.calvidor.global.R.id.dataBinding, this);
        // Replaces the initial -1 with only the invalidate bit 0x80, which every mask in
        // executeBindings includes, and requests the first bind.
        this.invalidateAll();
    }

    @Override
    public final void setCount(final Integer count) {
        this.count = count;
        synchronized (this) {
            // Locked because executeBindings reads and clears pendingFlags under the same monitor,
            // so a bit set here is never lost between that read and that clear.
            this.pendingFlags |= 0x20L;
        }
        this.notifyPropertyChanged(13);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(final ChatMessage2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.pendingFlags |= 0x40L;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // Read once, so every step in this pass sees the same count and view model.
        final Integer count = this.count;
        final ChatMessage2 viewModel = this.viewModel;
        // 0xE5 covers everything the third label's visibility depends on: count, view model,
        // invalidate, failedState (id 2) and sendingState (id 0).
        long n = pendingFlags & 0xE5L;
        // 1 when the count is zero
        int countIsZero;
        if (n != 0L) {
            // safeUnbox turns a null count into 0, so a missing count behaves like zero and can
            // show the status label.
            if (ViewDataBinding.safeUnbox(count) == 0) {
                countIsZero = 1;
            } else {
                countIsZero = 0;
            }
            if (n != 0L) {
                if (countIsZero != 0) {
                    // 0x200 marks the zero-count case, which triggers the second read of
                    // failedState further down.
                    pendingFlags |= 0x200L;
                } else {
                    pendingFlags |= 0x100L;
                }
            }
        } else {
            countIsZero = 0;
        }
        float uploadProgress = 0.0F;
        String createdAt;
        float progress;
        String text;
        ChatMessageCallback clickCallback;
        String statusText;
        ObservableBoolean readState;
        boolean read;
        boolean notRead;
        boolean readValue;
        boolean sending;
        // 0xDF is every low bit except the count bit 0x20. This block runs for any observable
        // change, a new view model or invalidateAll, and is skipped for a count-only change.
        if ((0xDFL & pendingFlags) != 0L) {
            // Plain fields are re-read only for a new view model or invalidateAll (0xC0). With a
            // null view model, the text fields and the callback become null and the two spacing
            // values become 0.
            if ((pendingFlags & 0xC0L) != 0L && viewModel != null) {
                uploadProgress = viewModel.uploadProgress;
                createdAt = viewModel.createdAt;
                progress = viewModel.progress;
                text = viewModel.text;
                clickCallback = this.clickCallback;
                if (clickCallback == null) {
                    clickCallback = new ChatMessageCallback();
                    this.clickCallback = clickCallback;
                }
                clickCallback.message = viewModel;
            } else {
                progress = 0.0F;
                createdAt = null;
                text = null;
                clickCallback = null;
            }
            // 0xC2 means readState changed (id 1), the view model changed, or everything was
            // invalidated.
            long failedFlags = pendingFlags & 0xC2L;
            if (failedFlags != 0L) {
                ObservableBoolean failedState;
                if (viewModel != null) {
                    failedState = viewModel.readState;
                } else {
                    failedState = null;
                }
                // Passing null here drops the listener held under id 1, so an old model's
                // readState stops marking this binding dirty.
                this.updateRegistration(1, failedState);
                boolean failed;
                if (failedState != null) {
                    failed = failedState.mValue;
                } else {
                    failed = false;
                }
                if (failedFlags != 0L) {
                    pendingFlags |= failed ? 8192L : 4096L;
                }
                Resources resources;
                int textRes;
                // A true readState selects the read string. False or a missing observable selects
                // the sent string. Both come from the third label's resources.
                if (failed) {
                    resources = this.thirdLabel.getResources();
                    textRes = com.calvidor.global.R.string.read;
                } else {
                    resources = this.thirdLabel.getResources();
                    textRes = com.calvidor.global.R.string.sent;
                }
                statusText = resources.getString(textRes);
            } else {
                statusText = null;
            }
            // 0xC5 means failedState changed under id 2, sendingState changed under id 0, the view
            // model changed, or everything was invalidated.
            if ((pendingFlags & 0xC5L) != 0L) {
                if (viewModel != null) {
                    readState = viewModel.failedState;
                } else {
                    readState = null;
                }
                // failedState is registered twice, under ids 2 and 3. A change sets 0x4 (label
                // visibility) and 0x8 (retry icon) independently.
                this.updateRegistration(2, readState);
                if (readState != null) {
                    read = readState.mValue;
                } else {
                    read = false;
                }
                notRead = !read;
                // Records 0x800 when not failed or 0x400 when failed. Only 0x800 is checked later,
                // where it gates the read of sendingState.
                if ((pendingFlags & 0x2C5L) != 0L) {
                    if (notRead) {
                        pendingFlags |= 0x800L;
                    } else {
                        pendingFlags |= 0x400L;
                    }
                }
            } else {
                readState = null;
                read = false;
                notRead = false;
            }
            // 0xC8 means failedState changed under id 3. Its value alone decides the avatar's
            // visibility.
            if ((pendingFlags & 0xC8L) != 0L) {
                ObservableBoolean readState2;
                if (viewModel != null) {
                    readState2 = viewModel.failedState;
                } else {
                    readState2 = null;
                }
                this.updateRegistration(3, readState2);
                if (readState2 != null) {
                    readValue = readState2.mValue;
                } else {
                    readValue = false;
                }
            } else {
                readValue = false;
            }
            // 0xD0 means sendingState changed under id 4. That value only drives the animation
            // view.
            if ((pendingFlags & 0xD0L) != 0L) {
                ObservableBoolean sendingState;
                if (viewModel != null) {
                    sendingState = viewModel.sendingState;
                } else {
                    sendingState = null;
                }
                this.updateRegistration(4, sendingState);
                if (sendingState != null) {
                    sending = sendingState.mValue;
                } else {
                    sending = false;
                }
            } else {
                sending = false;
            }
        } else {
            uploadProgress = 0.0F;
            progress = 0.0F;
            statusText = null;
            createdAt = null;
            text = null;
            clickCallback = null;
            readState = null;
            sending = false;
            readValue = false;
            read = false;
            notRead = false;
        }
        // When the count is zero, failedState is read and registered again here. This way a change
        // to the count alone still sees the current failed state, which the skipped block above left
        // false.
        if ((pendingFlags & 0x200L) != 0L) {
            if (viewModel != null) {
                readState = viewModel.failedState;
            }
            this.updateRegistration(2, readState);
            // If there is no failedState observable, the earlier value of read is used, which is
            // false when the big block was skipped.
            notRead = !(readState != null ? readState.mValue : read);
            if ((pendingFlags & 0x2C5L) != 0L) {
                if (notRead) {
                    pendingFlags |= 0x800L;
                } else {
                    pendingFlags |= 0x400L;
                }
            }
        }
        boolean statusVisible;
        boolean notSending;
        // sendingState is read only when not failed (0x800). It is registered under id 0, so sending
        // changes set 0x1, which the 0xC5/0xE5 masks include.
        if ((pendingFlags & 0x800L) != 0L) {
            ObservableBoolean sendingState;
            if (viewModel != null) {
                sendingState = viewModel.sendingState;
            } else {
                sendingState = null;
            }
            statusVisible = false;
            this.updateRegistration(0, sendingState);
            // A missing sendingState counts as not sending.
            notSending = !(sendingState != null ? sendingState.mValue : false);
        } else {
            statusVisible = false;
            notSending = false;
        }
        // notSending stays true only when the message has also not failed.
        if ((pendingFlags & 0x2C5L) == 0L || !notRead) {
            notSending = false;
        }
        long countFlags = 0xE5L & pendingFlags;
        // The result is true only for a zero count, a message not failed and no send in progress. For
        // example, count 0, failed false and sending false give true; count 3 gives false.
        if (countFlags != 0L && countIsZero != 0) {
            statusVisible = notSending;
        }
        if ((pendingFlags & 0xC0L) != 0L) {
            // progress and uploadProgress carry the row's top and bottom spacing.
            DimenBindingAdapter.setTopSpacing(this.container, progress);
            DimenBindingAdapter.setBottomSpacing(this.container, uploadProgress);
            // The avatar receives the shared callback, or null when there is no view model.
            ViewClickExtensions.setClickAction(this.avatarImage, clickCallback);
            DateFormatUtils.bindTime(this.firstLabel, createdAt);
            TextViewBindingAdapter.setText(this.secondLabel, text);
        }
        if ((pendingFlags & 0xC8L) != 0L) {
            // The avatar's visibility follows failedState as registered under id 3.
            ViewExtensionsKt.setShownOrGone(this.avatarImage, readValue);
        }
        if ((0xD0L & pendingFlags) != 0L) {
            // The animation view's visibility follows sendingState as registered under id 4.
            ViewExtensionsKt.setShownOrGone(this.animationView, sending);
        }
        if ((pendingFlags & 0xC5L) != 0L) {
            // firstLabel (the time) receives notSending, which is false whenever the message failed.
            ViewExtensionsKt.setShownOrGone(this.firstLabel, notSending);
        }
        if ((pendingFlags & 0xC2L) != 0L) {
            // The status text is the read or sent string. Its visibility is set separately, from
            // the count, failedState and sendingState.
            TextViewBindingAdapter.setText(this.thirdLabel, statusText);
        }
        if (countFlags != 0L) {
            ViewExtensionsKt.setShownOrGone(this.thirdLabel, statusVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        final boolean b = false;
        switch (n) {
            default: {
                return false;
            }
            case 4: {
                final ObservableBoolean j = (ObservableBoolean) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 0x10L;
                        return true;
                    }
                }
                return b;
            }
            case 3: {
                final ObservableBoolean j2 = (ObservableBoolean) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 0x8L;
                        return true;
                    }
                }
                return b;
            }
            case 2: {
                final ObservableBoolean j3 = (ObservableBoolean) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 0x4L;
                        return true;
                    }
                }
                return b;
            }
            case 1: {
                final ObservableBoolean j4 = (ObservableBoolean) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 0x2L;
                        return true;
                    }
                }
                return b;
            }
            case 0: {
                final ObservableBoolean j5 = (ObservableBoolean) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 0x1L;
                        return true;
                    }
                }
                return b;
            }
        }
    }

    /**
     * The avatar's click action. invoke sends an OpenRequest carrying the bound message's
     * requestId to that message's eventNotifier, then returns null as a Kotlin no-argument
     * function must.
     */
    public static final class ChatMessageCallback implements Function0 {

        public ChatMessage2 message;

        @Override
        public final Object invoke() {
            final ChatMessage2 message = this.message;
            message.eventNotifier.onChange(new ActionEvent.OpenRequest(message.requestId));
            return null;
        }
    }
}
