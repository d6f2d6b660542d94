/*
 * Drives an action-button panel from a LoadingIndicatorController plus four loose values: an icon
 * and three strings. Each setter stores its value, ORs a bit into dirtyFlags and requests a
 * rebind. executeBindings then copies and clears those bits under the lock, recomputes only the
 * values whose masks intersect them, and writes them to the views. The controller's two
 * ObservableBooleans are registered as local fields 0 and 1, and onFieldChange turns their changes
 * into bits 0x1 and 0x2 and another rebind. The button's click stub reads the controller at click
 * time and emits either a loading or an empty section state.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.library.baseAdapters.BR;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.notify.ValueListener;
import app.ui.ViewClickExtensions;
import app.ui.ext.DataBindingKt;
import app.uistate.LoadingIndicatorController;
import app.uistate.ReviewSectionState;
import com.calvidor.global.R;
import kotlin.jvm.functions.Function0;
import ui.view.ViewExtensionsKt;

public final class ActionButtonBinding3 extends EmptyResultBinding {
    public ActionButtonBinding3(DataBindingComponent bindingComponent, @NonNull View view) {
        // Five binding slots are collected from the inflated tree. Slot 0 is the root FrameLayout,
        // kept below as container, and slots 1 to 4 are handed to the superclass.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, null));
    }

    private ActionButtonBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, ((AppCompatButton) bindings[4]), ((AppCompatImageView) bindings[1]), ((AppCompatTextView) bindings[3]), ((AppCompatTextView) bindings[2]));
        actionButton.setTag(null);
        iconView.setTag(null);
        titleView.setTag(null);
        container = (FrameLayout) bindings[0];
        container.setTag(null);
        subtitleView.setTag(null);
        // The root is tagged with this binding, and invalidateAll then queues the first full bind
        // with bit 0x80.
        view.setTag(com.calvidor.global.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setTitleText(String TitleText) {
        // The value is stored in hintText, which executeBindings uses as the action button's text
        // while the button is disabled. Bit 0x10 makes masks 0xf2, 0xf3 and 0xd2 match.
        this.hintText = TitleText;
        synchronized(this) {
                dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setIcon(Drawable Icon) {
        // Bit 0x4 is read only by mask 0x84, so a new icon touches just the icon view and its
        // visibility.
        this.icon = Icon;
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setLabelText(String LabelText) {
        // The value is stored in valueText, which becomes the title view's text while the button
        // is disabled. Bit 0x20 feeds mask 0xe2.
        this.valueText = LabelText;
        synchronized(this) {
                dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setValueText(String ValueText) {
        // The value is stored in labelText, the subtitle's text. Its bit 0x8 drives both that text
        // and the subtitle's shown-or-gone state under mask 0x88.
        this.labelText = ValueText;
        synchronized(this) {
                dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void setState(LoadingIndicatorController State) {
        // Bit 0x40 is part of every controller-driven mask (0xc0, 0xc1, 0xc2, 0xd2, 0xe2), so a
        // new controller rewires the click stub, re-reads both observables and recomputes all text
        // that depends on the button state.
        this.state = State;
        synchronized(this) {
                dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed in one locked step. A setter that runs during this pass
        // therefore sets fresh bits and causes another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Drawable icon = this.icon;
        String labelText = this.labelText;
        String titleText = this.hintText;
        String valueText = this.valueText;
        LoadingIndicatorController state = this.state;
        // The icon and the subtitle each need only their own bit or the invalidate bit (masks 0x84
        // and 0x88). A null icon hides the icon view, and a null or zero-length labelText hides
        // the subtitle.
        boolean IconVisibility = (dirtyFlags & 0x84L) != 0 && icon != null;
        boolean LabelTextLengthIntGt0 = (dirtyFlags & 0x88L) != 0 && (labelText != null ? labelText.length() : 0) > 0;
        ClickHandler StateLetExecuteWrite = null;
        // These defaults stand for a null controller: no click handler, progress hidden, and the
        // button treated as disabled.
        boolean StateProgressVisibleP = false;
        boolean StateButtonEnabledP = false;
        // Mask 0xf3 holds every bit that any controller-derived value depends on. If none of them
        // is set, the observables are neither re-read nor re-registered.
        if ((dirtyFlags & 0xf3L) != 0) {
                if ((dirtyFlags & 0xc1L) != 0) {
                        ObservableBoolean StateProgressVisible = null;
                        if (state != null) {
                            // read state.progressVisible
                            StateProgressVisible = state.getProgressVisible();
                        }
                        // Registering under local id 0 ties later changes of progressVisible to
                        // bit 0x1 through onChangeStateProgressVisible.
                        updateRegistration(0, StateProgressVisible);
                        if (StateProgressVisible != null) {
                            // read state.progressVisible.p
                            StateProgressVisibleP = StateProgressVisible.get();
                        }
                }
                if ((dirtyFlags & 0xc0L) != 0) {

                        if (state != null) {
                            // read state::execute
                            ClickHandler StateLetExecuteWriteClickHandler = clickHandler;
                            if (StateLetExecuteWriteClickHandler == null) {
                                StateLetExecuteWriteClickHandler = new ClickHandler();
                                this.clickHandler = StateLetExecuteWriteClickHandler;
                            }
                            StateLetExecuteWriteClickHandler.item = state;
                            StateLetExecuteWrite = StateLetExecuteWriteClickHandler;
                        }
                }
                // Mask 0xf2 includes the hint bit and the value bit because those texts are chosen
                // by the enabled branch below. buttonEnabled is therefore re-read whenever either
                // of them changes.
                if ((dirtyFlags & 0xf2L) != 0) {
                        ObservableBoolean StateButtonEnabled = null;
                        if (state != null) {
                            // read state.buttonEnabled
                            StateButtonEnabled = state.getButtonEnabled();
                        }
                        // Registering under local id 1 makes a change of buttonEnabled arrive as
                        // bit 0x2 through onChangeStateButtonEnabled.
                        updateRegistration(1, StateButtonEnabled);
                        if (StateButtonEnabled != null) {
                            // read state.buttonEnabled.p
                            StateButtonEnabledP = StateButtonEnabled.get();
                        }
                    // Each pair of bits records which branch of the enabled test an output took.
                    // Bit 0x100 is read next to decide whether dismissible must be fetched.
                    if((dirtyFlags & 0xc2L) != 0) {
                            if(StateButtonEnabledP) {
                                dirtyFlags |= 0x200L;
                            }
                            else {
                                dirtyFlags |= 0x100L;
                            }
                    }
                    if((dirtyFlags & 0xd2L) != 0) {
                            if(StateButtonEnabledP) {
                                dirtyFlags |= 0x800L;
                            }
                            else {
                                dirtyFlags |= 0x400L;
                            }
                    }
                    if((dirtyFlags & 0xe2L) != 0) {
                            if(StateButtonEnabledP) {
                                dirtyFlags |= 0x2000L;
                            }
                            else {
                                dirtyFlags |= 0x1000L;
                            }
                    }
            }
        }
        // read state.dismissible, needed only while state.buttonEnabled.p is false
        boolean StateDismissible = (dirtyFlags & 0x100L) != 0 && state != null ? state.getDismissible() : false;
        // read state.buttonEnabled.p ? true : state.dismissible
        boolean ActionButtonVisibility = (dirtyFlags & 0xc2L) != 0 ? (!StateButtonEnabledP ? StateDismissible : true) : false;
        // Under mask 0xd2 an enabled button replaces the hint with the refresh string, while a
        // disabled button keeps hintText. Outside the mask titleText is set to null, but it is
        // then not written. Example: buttonEnabled true gives the refresh string; false gives
        // whatever setTitleText stored.
        if ((dirtyFlags & 0xd2L) != 0) {
            if (StateButtonEnabledP) {
                titleText = actionButton.getResources().getString(R.string.refresh);
            }
        } else {
            titleText = null;
        }
        // The title view follows the same rule. Enabled gives the fixed error message, disabled
        // gives the stored valueText, and a mask miss gives null and no write.
        if ((dirtyFlags & 0xe2L) != 0) {
            if (StateButtonEnabledP) {
                valueText = titleView.getResources().getString(R.string.an_error_occurred_dot_please_try_again_dot);
            }
        } else {
            valueText = null;
        }
        if ((dirtyFlags & 0xd2L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, titleText);
        }
        // An enabled button is always shown, and a disabled one only when the controller is
        // dismissible. A null controller reads as disabled and not dismissible, so the button is
        // gone.
        if ((dirtyFlags & 0xc2L) != 0) {
            ViewExtensionsKt.setShownOrGone(this.actionButton, ActionButtonVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // StateLetExecuteWrite stays null when there is no controller, so in that case the
            // button receives null in place of a handler.
            ViewClickExtensions.setClickAction(this.actionButton, StateLetExecuteWrite);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.iconView.setImageDrawable(icon);
            ViewExtensionsKt.setShownOrGone(this.iconView, IconVisibility);
        }
        if ((dirtyFlags & 0xe2L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, valueText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The whole container is shown only while progressVisible is true. With no controller,
            // or no observable, it is gone.
            ViewExtensionsKt.setShownOrGone(this.container, StateProgressVisibleP);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, labelText);
            ViewExtensionsKt.setShownOrGone(this.subtitleView, LabelTextLengthIntGt0);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones initial value, counts as a pending bind.
            return (dirtyFlags != 0);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The bits are assigned rather than ORed. Bit 0x80 alone matches every input mask used
            // in executeBindings, so this one bit forces a full rebind.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls: 0 is progressVisible and 1 is
        // buttonEnabled. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeStateProgressVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeStateButtonEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateProgressVisible(ObservableBoolean StateProgressVisible, int fieldId) {
        // Only a whole-object notification (BR._all) dirties the binding. Returning true reports
        // that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateButtonEnabled(ObservableBoolean StateButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // Listener Stub Implementations
    public static final class ClickHandler implements Function0 {
        /**
         * This field is assigned only a non-null controller, during a bind pass that sees one.
         */
        public LoadingIndicatorController item;

        @Override
        public final Object invoke() {
            LoadingIndicatorController state = this.item;
            // buttonEnabled is read at click time rather than at bind time, so the event matches
            // the current state. Enabled emits SectionLoading and disabled emits SectionEmpty. If
            // the notifier is null, the event is dropped.
            if (DataBindingKt.isTrue(state.getButtonEnabled())) {
                ValueListener eventNotifier = state.getEventNotifier();
                if (eventNotifier != null) {
                    eventNotifier.onChange(ReviewSectionState.SectionState.SectionLoading.INSTANCE);
                }
            } else {
                ValueListener eventNotifier1 = state.getEventNotifier();
                if (eventNotifier1 != null) {
                    eventNotifier1.onChange(ReviewSectionState.SectionState.SectionEmpty.INSTANCE);
                }
            }
            return null;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.progressVisible
        flag 1 (0x2L): state.buttonEnabled
        flag 2 (0x4L): icon
        flag 3 (0x8L): labelText
        flag 4 (0x10L): hintText
        flag 5 (0x20L): valueText
        flag 6 (0x40L): state
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L) / flag 9 (0x200L): state.buttonEnabled.p false / true (button visibility)
        flag 10 (0x400L) / flag 11 (0x800L): state.buttonEnabled.p false / true (button text)
        flag 12 (0x1000L) / flag 13 (0x2000L): state.buttonEnabled.p false / true (title text)
    flag mapping end*/
    // base fields
    public ClickHandler clickHandler;
    /**
     * The root FrameLayout from slot 0, whose visibility tracks progressVisible.
     */
    @NonNull
    public final FrameLayout container;
}
