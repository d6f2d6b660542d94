/*
 * Connects the developer settings screen to a DeveloperViewModel. The constructor pulls the views
 * out of the inflated layout, and setters and observable callbacks set bits in dirtyFlags;
 * executeBindings later reads and clears those bits to push values into the views. Six observables
 * on the view model's dev flags feed the text fields and the switch, and the token field and the
 * switch write back through two inverse listeners. Button and radio clicks go to small action
 * objects that each hold the current view model and either stage an environment, apply it, or hand
 * an event to the view model. onClick saves the switch state to preferences.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.event.state.EventState;
import app.ui.ViewClickExtensions;
import callback.ClickListener;
import ui.view.ViewExtensionsKt;
import app.prefs.DevModeStore;
import app.prefs.EnvironmentConfig;
import app.banner.BannerViewModel;
import app.ui.ext.DataBindingKt;

import com.calvidor.global.presentation.internal.developer.viewmodel.DeveloperViewModel;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class DeveloperSettingsBinding extends DeveloperBinding implements ClickListener.ClickHandler {
    /**
     * Maps layout view ids to slots in the array that mapBindings returns, out of 33 slots in all;
     * the constructor reads slots 18, 31 and 32 through these entries.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Each action object is created on the first bind that has a view model and is then kept;
     * later binds only swap its viewModel reference.
     */
    public AccessTokenAction accessTokenAction;
    public CognitoIdAction cognitoIdAction;
    public DevelopmentEnvAction developmentEnvAction;
    public EnvChangeAction envChangeAction;
    public FcmTokenAction fcmTokenAction;
    public ProductionEnvAction productionEnvAction;
    public MoveToProductDetailAction pushTokenAction;
    public QaEnvAction qaEnvAction;
    public UserIdAction userIdAction;
    /**
     * Final, and assigned in the constructor before invalidateAll, so the first bind can attach it
     * to featureSwitch.
     */
    public final ClickListener clickListener;
    /**
     * Bit set of pending work, guarded by this. Bits 1 to 32 mark the six dev-flag observables
     * (local ids 0 to 5), 64 marks a new view model and 128 a full rebind. It starts at -1, but
     * the constructor's invalidateAll replaces it with 128.
     */
    public long dirtyFlags = -1L;
    // Writes the edited text back into the view model.
    public InverseBindingListener viewTextWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the text now shown; the null checks below drop the edit silently if the view
            // model, its dev flags or the title field is null.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(DeveloperSettingsBinding.this.tokenField);
            DeveloperViewModel viewModel = DeveloperSettingsBinding.this.viewModel;
            if (viewModel != null) {
                BannerViewModel devFlags = viewModel.getDevFlags();
                if (devFlags != null) {
                    ObservableField<String> title = devFlags.getTitle();
                    if (title != null) {
                        // Setting title marks bit 32 and schedules a rebind that sets the same
                        // text back; the text adapter skips setText when the text already matches,
                        // so no loop starts.
                        title.set(text);
                    }
                }
            }
        }
    };
    // Writes the switch state back into the view model.
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs after the switch changes, including user taps, and stores the new checked state
            // in the visible flag that onClick later reads.
            boolean checked = DeveloperSettingsBinding.this.featureSwitch.isChecked();
            DeveloperViewModel viewModel = DeveloperSettingsBinding.this.viewModel;
            if (viewModel != null) {
                BannerViewModel devFlags = viewModel.getDevFlags();
                if (devFlags != null) {
                    ObservableBoolean visible = devFlags.getVisible();
                    if (visible != null) {
                        visible.set(checked);
                    }
                }
            }
        }
    };

    static {
        viewIdIndexes.put(com.calvidor.global.R.id.divider, 17);
        viewIdIndexes.put(com.calvidor.global.R.id.force_logout, 18);
        viewIdIndexes.put(com.calvidor.global.R.id.scrollView, 19);
        viewIdIndexes.put(com.calvidor.global.R.id.scrollContainer, 20);
        viewIdIndexes.put(com.calvidor.global.R.id.start, 21);
        viewIdIndexes.put(com.calvidor.global.R.id.end, 22);
        viewIdIndexes.put(com.calvidor.global.R.id.envChangeLabel, 23);
        viewIdIndexes.put(com.calvidor.global.R.id.envRadioGroup, 24);
        viewIdIndexes.put(com.calvidor.global.R.id.moveToProductDetailLabel, 25);
        viewIdIndexes.put(com.calvidor.global.R.id.userIdLabel, 26);
        viewIdIndexes.put(com.calvidor.global.R.id.accessTokenLabel, 27);
        viewIdIndexes.put(com.calvidor.global.R.id.cognitoIdLabel, 28);
        viewIdIndexes.put(com.calvidor.global.R.id.fcmTokenLabel, 29);
        viewIdIndexes.put(com.calvidor.global.R.id.showMenuLabel, 30);
        viewIdIndexes.put(com.calvidor.global.R.id.notification_test, 31);
        viewIdIndexes.put(com.calvidor.global.R.id.payment_test, 32);
    }

    public DeveloperSettingsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates all 33 views under root and hands the array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, viewIdIndexes));
    }

    private DeveloperSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] view) {
        // The superclass receives the views by slot index, in the order of its own parameters;
        // slot 0 is the root ConstraintLayout and slot 1 the toolbar.
        super(bindingComponent, root, (AppCompatButton) view[11], (AppCompatEditText) view[10], (AppCompatButton) view[5], (AppCompatButton) view[13], (AppCompatEditText) view[12], (AppCompatButton) view[15], (AppCompatEditText) view[14], (AppCompatButton) view[18], (AppCompatButton) view[7], (AppCompatEditText) view[6], (AppCompatButton) view[31], (AppCompatButton) view[32], (RadioButton) view[2], (RadioButton) view[4], (RadioButton) view[3], (SwitchCompat) view[16], (Toolbar) view[1], (AppCompatButton) view[9], (AppCompatEditText) view[8]);
        // Clears the layout tags that mapBindings used to find these views.
        this.saveButton.setTag(null);
        this.serverUrlField.setTag(null);
        this.resetButton.setTag(null);
        this.clearCacheButton.setTag(null);
        this.userIdField.setTag(null);
        this.logButton.setTag(null);
        this.delayField.setTag(null);
        ((ConstraintLayout) view[0]).setTag(null);
        this.testButton.setTag(null);
        this.tokenField.setTag(null);
        this.modeRadio.setTag(null);
        this.debugRadio.setTag(null);
        this.releaseRadio.setTag(null);
        this.featureSwitch.setTag(null);
        this.toolbar.setTag(null);
        this.applyButton.setTag(null);
        this.extraField.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        root.setTag(com.calvidor.global.R.id.dataBinding, this);
        // Click source id 1. Switch clicks arrive in onClick, which ignores the id.
        this.clickListener = new ClickListener(this, 1);
        // Marks everything dirty (128) and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is left; executeBindings resets the flags to 0.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing. 128 is inside every mask that executeBindings checks
            // (192, 193, 194, 196, 200, 208, 224), so this one bit re-runs every binding plus the
            // one-time listener setup.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 visible, 1
        // label, 2 link, 3 description, 4 subtitle, 5 title. Each maps to one bit (1, 2, 4, 8, 16,
        // 32). Only fieldId 0 counts as a change, and returning true asks the caller for a rebind.
        switch (localFieldId) {
            case 0:
                ObservableBoolean stateVisible = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                ObservableField<?> stateLabel = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            case 2:
                ObservableField<?> stateLink = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            case 3:
                ObservableField<?> stateDescription = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            case 4:
                ObservableField<?> stateSubtitle = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            case 5:
                ObservableField<?> stateTitle = (ObservableField<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(DeveloperViewModel viewModel) {
        // Assigned before the bit is set, so the next executeBindings reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 64 is inside every value mask in executeBindings, so a new model rebuilds the
            // actions and rereads all six observables.
            this.dirtyFlags |= 64;
        }
        // Notifies observers of property id 17, then schedules a rebind.
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        ObservableBoolean viewModelDevFlagsVisible;
        boolean oldVisible;
        String viewModelDevFlagsLabelP = null;
        String viewModelDevFlagsLinkP = null;
        String viewModelDevFlagsDescriptionP = null;
        String viewModelDevFlagsSubtitleP = null;
        String viewModelDevFlagsTitleP = null;
        boolean value = false;
        ProductionEnvAction productionEnvActionImpl = null;
        CognitoIdAction cognitoIdActionImpl = null;
        UserIdAction userIdActionImpl = null;
        QaEnvAction qaEnvActionImpl = null;
        DevelopmentEnvAction developmentEnvActionImpl = null;
        EnvChangeAction envChangeActionImpl = null;
        MoveToProductDetailAction pushTokenActionImpl = null;
        AccessTokenAction accessTokenActionImpl = null;
        FcmTokenAction fcmTokenActionImpl = null;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so changes made while binding set fresh
            // bits and schedule another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeveloperViewModel viewModel = this.viewModel;
        // 255 covers all eight bits; this block reads model values into locals, and the view
        // writes follow after it.
        if ((dirtyFlags & 255) != 0) {
            // Actions are refreshed only for a new model or a full rebind (192 = 64 | 128). With a
            // null model every action local stays null, and the views below are given null
            // actions.
            if ((dirtyFlags & 192) != 0 && viewModel != null) {
                if (this.productionEnvAction == null) {
                    productionEnvActionImpl = new ProductionEnvAction();
                    this.productionEnvAction = productionEnvActionImpl;
                } else {
                    productionEnvActionImpl = this.productionEnvAction;
                }
                productionEnvActionImpl.viewModel = viewModel;
                if (this.fcmTokenAction == null) {
                    fcmTokenActionImpl = new FcmTokenAction();
                    this.fcmTokenAction = fcmTokenActionImpl;
                } else {
                    fcmTokenActionImpl = this.fcmTokenAction;
                }
                fcmTokenActionImpl.viewModel = viewModel;
                if (this.accessTokenAction == null) {
                    accessTokenActionImpl = new AccessTokenAction();
                    this.accessTokenAction = accessTokenActionImpl;
                } else {
                    accessTokenActionImpl = this.accessTokenAction;
                }
                accessTokenActionImpl.viewModel = viewModel;
                if (this.envChangeAction == null) {
                    envChangeActionImpl = new EnvChangeAction();
                    this.envChangeAction = envChangeActionImpl;
                } else {
                    envChangeActionImpl = this.envChangeAction;
                }
                envChangeActionImpl.viewModel = viewModel;
                if (this.pushTokenAction == null) {
                    pushTokenActionImpl = new MoveToProductDetailAction();
                    this.pushTokenAction = pushTokenActionImpl;
                } else {
                    pushTokenActionImpl = this.pushTokenAction;
                }
                pushTokenActionImpl.viewModel = viewModel;
                if (this.cognitoIdAction == null) {
                    cognitoIdActionImpl = new CognitoIdAction();
                    this.cognitoIdAction = cognitoIdActionImpl;
                } else {
                    cognitoIdActionImpl = this.cognitoIdAction;
                }
                cognitoIdActionImpl.viewModel = viewModel;
                if (this.userIdAction == null) {
                    userIdActionImpl = new UserIdAction();
                    this.userIdAction = userIdActionImpl;
                } else {
                    userIdActionImpl = this.userIdAction;
                }
                userIdActionImpl.viewModel = viewModel;
                if (this.qaEnvAction == null) {
                    qaEnvActionImpl = new QaEnvAction();
                    this.qaEnvAction = qaEnvActionImpl;
                } else {
                    qaEnvActionImpl = this.qaEnvAction;
                }
                qaEnvActionImpl.viewModel = viewModel;
                if (this.developmentEnvAction == null) {
                    developmentEnvActionImpl = new DevelopmentEnvAction();
                    this.developmentEnvAction = developmentEnvActionImpl;
                } else {
                    developmentEnvActionImpl = this.developmentEnvAction;
                }
                developmentEnvActionImpl.viewModel = viewModel;
            }
            // Fetched once and shared by the six reads below; a null model or null dev flags leave
            // every value at null or false.
            BannerViewModel viewModelDevFlags = null;
            if (viewModel != null) {
                viewModelDevFlags = viewModel.getDevFlags();
            }
            // 193 = 128 | 64 | 1. A visible change alone (dirtyFlags 1) gets in here, while a
            // label change (2) does not, since 2 & 193 is 0.
            if ((dirtyFlags & 193) != 0) {
                if (viewModelDevFlags != null) {
                    viewModelDevFlagsVisible = viewModelDevFlags.getVisible();
                } else {
                    viewModelDevFlagsVisible = null;
                }
                // Re-registers slot 0 on the current observable, so its changes reach
                // onFieldChange as local field 0 and set bit 1; passing null removes the listener
                // from the previous observable.
                updateRegistration(0, viewModelDevFlagsVisible);
                if (viewModelDevFlagsVisible != null) {
                    value = viewModelDevFlagsVisible.get();
                }
            }
            // Label (bit 2), link (4), description (8), subtitle (16) and title (32) follow the
            // same pattern in slots 1 to 5. For example, a title edit gives dirtyFlags 32, which
            // passes only the 224 checks here and at the tokenField write.
            if ((dirtyFlags & 194) != 0) {
                ObservableField<String> viewModelDevFlagsLabel = null;
                if (viewModelDevFlags != null) {
                    viewModelDevFlagsLabel = viewModelDevFlags.getLabel();
                }
                updateRegistration(1, viewModelDevFlagsLabel);
                if (viewModelDevFlagsLabel != null) {
                    viewModelDevFlagsLabelP = viewModelDevFlagsLabel.get();
                }
            }
            if ((dirtyFlags & 196) != 0) {
                ObservableField<String> viewModelDevFlagsLink = null;
                if (viewModelDevFlags != null) {
                    viewModelDevFlagsLink = viewModelDevFlags.getLink();
                }
                updateRegistration(2, viewModelDevFlagsLink);
                if (viewModelDevFlagsLink != null) {
                    viewModelDevFlagsLinkP = viewModelDevFlagsLink.get();
                }
            }
            if ((dirtyFlags & 200) != 0) {
                ObservableField<String> viewModelDevFlagsDescription = null;
                if (viewModelDevFlags != null) {
                    viewModelDevFlagsDescription = viewModelDevFlags.getDescription();
                }
                updateRegistration(3, viewModelDevFlagsDescription);
                if (viewModelDevFlagsDescription != null) {
                    viewModelDevFlagsDescriptionP = viewModelDevFlagsDescription.get();
                }
            }
            if ((dirtyFlags & 208) != 0) {
                ObservableField<String> viewModelDevFlagsSubtitle = null;
                if (viewModelDevFlags != null) {
                    viewModelDevFlagsSubtitle = viewModelDevFlags.getSubtitle();
                }
                updateRegistration(4, viewModelDevFlagsSubtitle);
                if (viewModelDevFlagsSubtitle != null) {
                    viewModelDevFlagsSubtitleP = viewModelDevFlagsSubtitle.get();
                }
            }
            if ((dirtyFlags & 224) != 0) {
                ObservableField<String> viewModelDevFlagsTitle = null;
                if (viewModelDevFlags != null) {
                    viewModelDevFlagsTitle = viewModelDevFlags.getTitle();
                }
                updateRegistration(5, viewModelDevFlagsTitle);
                if (viewModelDevFlagsTitle != null) {
                    viewModelDevFlagsTitleP = viewModelDevFlagsTitle.get();
                }
            }
        }
        // Wires each button and radio to its action. A radio tap only stages an environment;
        // resetButton's EnvChangeAction is what applies it.
        if ((dirtyFlags & 192) != 0) {
            ViewClickExtensions.setClickAction(this.saveButton, accessTokenActionImpl);
            ViewClickExtensions.setClickAction(this.resetButton, envChangeActionImpl);
            ViewClickExtensions.setClickAction(this.clearCacheButton, cognitoIdActionImpl);
            ViewClickExtensions.setClickAction(this.logButton, fcmTokenActionImpl);
            ViewClickExtensions.setClickAction(this.testButton, pushTokenActionImpl);
            ViewClickExtensions.setClickAction(this.modeRadio, developmentEnvActionImpl);
            ViewClickExtensions.setClickAction(this.debugRadio, productionEnvActionImpl);
            ViewClickExtensions.setClickAction(this.releaseRadio, qaEnvActionImpl);
            ViewClickExtensions.setClickAction(this.applyButton, userIdActionImpl);
        }
        if ((dirtyFlags & 194) != 0) {
            // Label goes to serverUrlField, description to userIdField, link to delayField, title
            // to tokenField and subtitle to extraField; each write runs only for its own bit or
            // 192.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverUrlField, viewModelDevFlagsLabelP);
        }
        if ((dirtyFlags & 200) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userIdField, viewModelDevFlagsDescriptionP);
        }
        if ((dirtyFlags & 196) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.delayField, viewModelDevFlagsLinkP);
        }
        if ((dirtyFlags & 224) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tokenField, viewModelDevFlagsTitleP);
        }
        // Listeners are attached only on a full rebind, because only invalidateAll sets 128; the
        // 64 from setViewModel does not repeat this.
        if ((dirtyFlags & 128) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tokenField, null, null, null, this.viewTextWatcher);
            // A click reaches onClick after the switch has toggled and checkedListener has stored
            // the new state, because a compound button toggles before it runs its click listener.
            this.featureSwitch.setOnClickListener(this.clickListener);
            CompoundButton compoundButton = this.featureSwitch;
            InverseBindingListener checkedListener = this.checkedListener;
            if (checkedListener == null) {
                compoundButton.setOnCheckedChangeListener(null);
            } else {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(compoundButton, null, checkedListener);
            }
            // Sets up the toolbar's back navigation once for each full rebind.
            ViewExtensionsKt.setBackNavigation(this.toolbar);
        }
        if ((dirtyFlags & 193) != 0) {
            SwitchCompat switchCompat = this.featureSwitch;
            oldVisible = switchCompat.isChecked();
            // Compares first, so rebinding an unchanged value skips setChecked; calling it would
            // fire checkedListener and write the same value back.
            if (oldVisible != value) {
                switchCompat.setChecked(value);
            }
        }
        if ((dirtyFlags & 208) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraField, viewModelDevFlagsSubtitleP);
        }
    }

    // Stores the switch state as the menu enable preference.
    @Override
    public final void onClick(int status) {
        // Reads the visible flag instead of the switch, since the flag already holds the new
        // state. apply() updates the preference in memory at once and writes it to disk in the
        // background.
        DeveloperViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            DevModeStore devModeManager = viewModel.getDevModeManager();
            boolean enabled = viewModel.getDevFlags().getVisible().get();
            devModeManager.getPrefs().edit().putBoolean("menu_enable_status", enabled).apply();
        }
    }

    /**
     * Stages the development environment in savedEnv; nothing takes effect until EnvChangeAction
     * runs. Bound to modeRadio. requireNonNull throws NullPointerException if this runs before a
     * bind has assigned a view model.
     */
    public static final class DevelopmentEnvAction implements Function0 {
        public DeveloperViewModel viewModel;

        @Override
        public final Object invoke() {
            DeveloperViewModel viewModel = this.viewModel;
            Objects.requireNonNull(viewModel);
            viewModel.savedEnv = EnvironmentConfig.ServerEnvironment.DEVELOPMENT;
            return null;
        }
    }

    /**
     * Like DevelopmentEnvAction, but stages QA; bound to releaseRadio.
     */
    public static final class QaEnvAction implements Function0 {
        public DeveloperViewModel viewModel;

        @Override
        public final Object invoke() {
            DeveloperViewModel viewModel = this.viewModel;
            Objects.requireNonNull(viewModel);
            viewModel.savedEnv = EnvironmentConfig.ServerEnvironment.QA;
            return null;
        }
    }

    /**
     * Shows the subtitle value under the label UserId and shows nothing when it is null; bound to
     * applyButton.
     */
    public static final class UserIdAction implements Function0 {
        public DeveloperViewModel viewModel;

        @Override
        public final Object invoke() {
            DeveloperViewModel viewModel = this.viewModel;
            String userId = viewModel.getDevFlags().getSubtitle().get();
            if (userId != null) {
                viewModel.onAction(new EventState.ShowMessage("UserId", userId));
            }
            return null;
        }
    }

    /**
     * Shows the description value under the label CognitoId and skips null; bound to
     * clearCacheButton.
     */
    public static final class CognitoIdAction implements Function0 {
        public DeveloperViewModel viewModel;

        @Override
        public final Object invoke() {
            DeveloperViewModel viewModel = this.viewModel;
            String cognitoId = viewModel.getDevFlags().getDescription().get();
            if (cognitoId != null) {
                viewModel.onAction(new EventState.ShowMessage("CognitoId", cognitoId));
            }
            return null;
        }
    }

    /**
     * Sends the title text as a product id, then clears title, which through the title binding
     * (bit 32) also empties tokenField. Empty text sends nothing: a blank field gives length 0 and
     * the action just returns. Bound to testButton and held in the pushTokenAction field.
     */
    public static final class MoveToProductDetailAction implements Function0 {
        public DeveloperViewModel viewModel;

        @Override
        public final Object invoke() {
            DeveloperViewModel viewModel = this.viewModel;
            String productId = DataBindingKt.getOrEmpty(viewModel.getDevFlags().getTitle());
            if (productId.length() > 0) {
                viewModel.onAction(new EventState.ProductSelected(productId));
                viewModel.getDevFlags().getTitle().set("");
            }
            return null;
        }
    }

    /**
     * Applies the staged environment. It sends EnvironmentChanged only when something is staged
     * and it differs from currentEnv; staging QA while already on QA sends nothing. Bound to
     * resetButton.
     */
    public static final class EnvChangeAction implements Function0 {
        public DeveloperViewModel viewModel;

        @Override
        public final Object invoke() {
            DeveloperViewModel viewModel = this.viewModel;
            EnvironmentConfig.ServerEnvironment selected = viewModel.savedEnv;
            if (selected != null && selected != viewModel.currentEnv) {
                viewModel.onAction(new EventState.EnvironmentChanged(selected));
            }
            return null;
        }
    }

    /**
     * Shows the label value under the label AccessToken and skips null; bound to saveButton.
     */
    public static final class AccessTokenAction implements Function0 {
        public DeveloperViewModel viewModel;

        @Override
        public final Object invoke() {
            DeveloperViewModel viewModel = this.viewModel;
            String accessToken = viewModel.getDevFlags().getLabel().get();
            if (accessToken != null) {
                viewModel.onAction(new EventState.ShowMessage("AccessToken", accessToken));
            }
            return null;
        }
    }

    /**
     * Shows the link value under the label FcmToken and skips null; bound to logButton.
     */
    public static final class FcmTokenAction implements Function0 {
        public DeveloperViewModel viewModel;

        @Override
        public final Object invoke() {
            DeveloperViewModel viewModel = this.viewModel;
            String fcmToken = viewModel.getDevFlags().getLink().get();
            if (fcmToken != null) {
                viewModel.onAction(new EventState.ShowMessage("FcmToken", fcmToken));
            }
            return null;
        }
    }

    /**
     * Stages production in savedEnv; bound to debugRadio.
     */
    public static final class ProductionEnvAction implements Function0 {
        public DeveloperViewModel viewModel;

        @Override
        public final Object invoke() {
            DeveloperViewModel viewModel = this.viewModel;
            Objects.requireNonNull(viewModel);
            viewModel.savedEnv = EnvironmentConfig.ServerEnvironment.PRODUCTION;
            return null;
        }
    }
}
