/*
 * Binds a profile layout with a toolbar, two clickable text rows and two included layouts to a
 * ProfileViewModel. Setting the view model marks a bit and requests a rebind. executeBindings then
 * hands the view model's flagState to profileHeader and the view model itself to profileStats, and
 * wires the name and intro rows to actions that send NameClickEvent and IntroClickEvent to the
 * view model. Drawable and back-navigation setup runs only on a full invalidation, and every pass
 * ends by flushing both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.profile.IntroClickEvent;
import app.profile.NameClickEvent;
import app.ui.ViewClickExtensions;
import app.uistate.LoadingIndicatorController;
import ui.view.ViewExtensionsKt;

import com.calvidor.global.presentation.user.profile.viewmodel.ProfileViewModel;

import kotlin.jvm.functions.Function0;

public final class ProfileBinding2 extends ProfileBinding {

    public static final SparseIntArray viewsWithIds;
    /**
     * The profile-info and empty-result layouts are included inside the layout at slot 2 and
     * occupy slots 5 and 6; the divider, scroll view and barrier are found by id in slots 7 to 9.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Cached click handlers reused across rebinds: clearAction handles the intro row and
     * clickAction the name row.
     */
    public ProfileSecondAction clearAction;
    public ProfileFirstAction clickAction;
    /**
     * Bit 0x1 marks a profileHeader change, 0x2 a profileStats change, 0x4 a new view model and
     * 0x8 a full invalidation; the constructor's invalidateAll replaces the -1 start with 8.
     */
    public long dirtyFlags = -1;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(2, new String[]{"layout_profile_info", "layout_empty_result"}, new int[]{5, 6},
                          new int[]{com.calvidor.global.R.layout.layout_profile_info, com.calvidor.global.R.layout.layout_empty_result});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.calvidor.global.R.id.divider, 7);
        viewsWithIds.put(com.calvidor.global.R.id.scrollView, 8);
        viewsWithIds.put(com.calvidor.global.R.id.barrier, 9);
    }

    public ProfileBinding2(
            final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull
            final View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    private ProfileBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(
                bindingComponent,
                root,
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (ButtonBinding3) bindings[6],
                (ProfileBinding3) bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.nameText.setTag(null);
        this.introText.setTag(null);
        // Contained bindings have their rebind requests scheduled through this binding.
        setContainedBinding(this.profileHeader);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.profileStats);
        this.contentLayout.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(com.calvidor.global.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Both includes receive the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.profileStats.setLifecycleOwner(lifecycleOwner);
        this.profileHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(final ProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoadingIndicatorController flagState = null;
        ProfileSecondAction clearAction = null;
        ProfileFirstAction clickAction = null;
        final ProfileViewModel viewModel = this.viewModel;
        // Mask 0xc matches a new view model or a full invalidation. With a null view model,
        // flagState and both actions stay null and are passed on as null.
        if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
            flagState = viewModel.flagState;
            clearAction = this.clearAction;
            if (clearAction == null) {
                clearAction = new ProfileSecondAction();
                this.clearAction = clearAction;
            }
            clearAction.value = viewModel;
            clickAction = this.clickAction;
            if (clickAction == null) {
                clickAction = new ProfileFirstAction();
                this.clickAction = clickAction;
            }
            clickAction.value = viewModel;
        }
        // Bit 0x8 is set only by invalidateAll, so this setup of the two text rows and the toolbar
        // runs on the first bind and after full invalidations, not when only the view model
        // changes.
        if ((dirtyFlags & 0x8L) != 0L) {
            androidx.activity.result.d_2.b(this.nameText, com.calvidor.global.R.drawable.arrow_right_p5, this.nameText, 20, null);
            androidx.activity.result.d_2.b(this.introText, com.calvidor.global.R.drawable.arrow_right_p5, this.introText, 20, null);
            ViewExtensionsKt.setBackNavigation(this.toolbar);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            ViewClickExtensions.setClickAction(this.nameText, clickAction);
            ViewClickExtensions.setClickAction(this.introText, clearAction);
            this.profileHeader.setState(flagState);
            this.profileStats.setViewModel(viewModel);
        }
        // Flushed on every pass so the values handed to the includes above are applied now.
        this.profileStats.executePendingBindings();
        this.profileHeader.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either include also counts as pending here.
        return this.profileStats.hasPendingBindings() || this.profileHeader.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        // Cascades the full invalidation to both includes before requesting the rebind.
        this.profileStats.invalidateAll();
        this.profileHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            case 0: {
                return this.onChangeProfileHeader((ButtonBinding3) o, n2);
            }
            case 1: {
                return this.onChangeProfileStats((ProfileBinding3) o, n2);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Only property id 0 sets bit 0x1; other ids return false.
     */
    private boolean onChangeProfileHeader(final ButtonBinding3 emptyResultBinding, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeProfileStats(final ProfileBinding3 profileInfoBinding, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Click action for nameText; it sends NameClickEvent to the view model set during the last
     * bind.
     */
    public static final class ProfileFirstAction implements Function0 {
        public ProfileViewModel value;

        @Override
        public final Object invoke() {
            this.value.onEvent(NameClickEvent.INSTANCE);
            return null;
        }
    }

    /**
     * Click action for introText; it sends IntroClickEvent to the view model set during the last
     * bind.
     */
    public static final class ProfileSecondAction implements Function0 {
        public ProfileViewModel value;

        @Override
        public final Object invoke() {
            this.value.onEvent(IntroClickEvent.INSTANCE);
            return null;
        }
    }
}
