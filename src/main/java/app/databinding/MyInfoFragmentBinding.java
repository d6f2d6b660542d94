/*
 * Binds the account page. It sets the visibility of badges and rows from the view model's
 * viewState observables, attaches click actions that each send one fixed action object to
 * MyInfoViewModel.onAction, and passes the same view model to two included layouts, profileHeader
 * and menuLayout. In mDirtyFlags, bits 1, 2, 4 and 0x20 follow the four ObservableBooleans
 * registered as local fields 0, 1, 2 and 5. Bits 8 and 0x10 belong to the two includes, 0x40 to
 * setViewModel and 0x80 to invalidateAll. executeBindings masks these bits per target and derives
 * 0x100 or 0x200 within the pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.account.AddressAction;
import action.AboutUsAction;
import app.account.ShareClickAction;
import app.account.OrderListAction;
import app.account.PointAction;
import app.account.ReviewAction;
import app.account.ProfileAction;
import app.account.WishListAction;
import app.mypage.state.MyInfoObservables;
import app.nav.NavTab;
import app.nav.NavTabViews;
import app.ui.ViewClickExtensions;
import com.calvidor.global.R;
import com.calvidor.global.presentation.main.content.myinfo.viewmodel.MyInfoViewModel;
import kotlin.jvm.functions.Function0;
import ui.view.ViewExtensionsKt;

public final class MyInfoFragmentBinding extends MyInfoBinding {
    /**
     * There are 27 slots: 0 to 11 are bound views, 12 and 13 are the included layouts, 14 to 17
     * are the id-only views listed below, and 18 to 26 the mboundView rows and the cart icon.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
    public static final SparseIntArray sViewsWithIds;
    /**
     * The click objects are created on first use in executeBindings and then reused; each pass
     * only overwrites their viewModel field.
     */
    public SettingsClick mSettingsClick;
    public ReviewClick mReviewClick;
    public OrderListClick mOrderListClick;
    public CouponClick mCouponClick;
    public WishListClick mWishListClick;
    public PointClick mPointClick;
    public AddressClick mAddressClick;
    public long mDirtyFlags;
    
    @NonNull
    public final AppCompatImageView messageBadge;
    
    @NonNull
    public final AppCompatImageView noticeBadge;

    // Views bound without an id. Slots 1 to 11 hold the base's views and the two badges, so these
    // take slots 18 to 26 of the layout.
    @NonNull
    public final AppCompatTextView mboundView1, mboundView2, mboundView3, mboundView4, mboundView6,
            mboundView7, mboundView8, mboundView9;

    @NonNull
    public final AppCompatImageView mboundView10;
    
    static {
        // Slot 6, the ConstraintLayout handed to the base class, is the parent of both includes,
        // which fill slot 12 (the guest layout) and slot 13 (the user layout).
        MyInfoFragmentBinding.sIncludes.setIncludes(6, new String[]{"layout_my_info_for_guest", "layout_my_info_for_user"}, new int[]{12, 13}, new int[]{R.layout.layout_my_info_for_guest, R.layout.layout_my_info_for_user});
        sViewsWithIds = new SparseIntArray();
        // These four views are found by id only; of them only the scroll view in slot 16 is passed
        // on, to the base class.
        MyInfoFragmentBinding.sViewsWithIds.put(R.id.toolbar, 14);
        MyInfoFragmentBinding.sViewsWithIds.put(R.id.divider, 15);
        MyInfoFragmentBinding.sViewsWithIds.put(com.calvidor.global.R.id.scrollView, 16);
        MyInfoFragmentBinding.sViewsWithIds.put(R.id.barrier, 17);
    }
    
    public MyInfoFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, MyInfoFragmentBinding.sIncludes, MyInfoFragmentBinding.sViewsWithIds));
    }
    
    private MyInfoFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not slot order: slots 9, 8, 11 and 7
        // come first, include 12 is fifth and include 13 is last.
        super(bindingComponent, root, (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[7], (MyInfoBinding2) bindings[12], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[6], (NestedScrollView) bindings[16], (AppCompatTextView) bindings[10], (MyInfoBinding3) bindings[13]);
        this.mDirtyFlags = -1;
        this.mboundView1 = (AppCompatTextView) bindings[18];
        this.mboundView2 = (AppCompatTextView) bindings[19];
        this.mboundView3 = (AppCompatTextView) bindings[20];
        this.mboundView4 = (AppCompatTextView) bindings[21];
        this.mboundView6 = (AppCompatTextView) bindings[22];
        this.mboundView7 = (AppCompatTextView) bindings[23];
        this.mboundView8 = (AppCompatTextView) bindings[24];
        this.mboundView9 = (AppCompatTextView) bindings[25];
        this.mboundView10 = (AppCompatImageView) bindings[26];
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        ViewDataBinding profileBinding = this.profileHeader;
        if(profileBinding != null) {
            // Attaches the profile header include to this binding as its container; menuLayout is
            // attached the same way further down.
            setContainedBinding(profileBinding);
        }

        this.mboundView10.setTag(null);
        this.mboundView6.setTag(null);
        this.mboundView7.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageBadge = (AppCompatImageView) bindings[1];
        this.messageBadge.setTag(null);
        this.noticeBadge = (AppCompatImageView) bindings[3];
        this.noticeBadge.setTag(null);
        this.mboundView8.setTag(null);
        this.mboundView9.setTag(null);
        ViewDataBinding menuBinding = this.menuLayout;
        if(menuBinding != null) {
            setContainedBinding(menuBinding);
        }

        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 0x80 and invalidates both includes, so the first executeBindings
        // applies every group, including the one-time decorations.
        this.invalidateAll();
    }
    
    /**
     * Each viewState handler accepts only fieldId 0, a change of the whole observable value. It
     * ORs in the bit that executeBindings maps to its targets and returns true so a rebind
     * follows.
     */
    private boolean onChangeViewModelViewState$hasUnreadNotice(ObservableBoolean observable, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x20L;
            }

            return true;
        }

        return false;
    }
    
    private boolean onChangeViewModelViewState$isLoadingVisible(ObservableBoolean observable, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }
    
    private boolean onChangeViewModelViewState$isMessageCountVisible(ObservableBoolean observable, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        }

        return false;
    }
    
    private boolean onChangeViewModelViewState$isNoticeCountVisible(ObservableBoolean observable, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        }

        return false;
    }
    
    private boolean onChangeMenuLayout(MyInfoBinding3 binding, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        }

        return false;
    }
    
    private boolean onChangeProfileHeader(MyInfoBinding2 binding, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
            }

            return true;
        }

        return false;
    }
    
    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; executeBindings registers slots 0,
        // 1, 2 and 5 for the viewState observables, and each case routes to the handler that owns
        // that slot's bit.
        switch(localFieldId) {
            case 0: {
                return this.onChangeViewModelViewState$isLoadingVisible(((ObservableBoolean)object), fieldId);
            }
            case 1: {
                return this.onChangeViewModelViewState$isNoticeCountVisible(((ObservableBoolean)object), fieldId);
            }
            case 2: {
                return this.onChangeViewModelViewState$isMessageCountVisible(((ObservableBoolean)object), fieldId);
            }
            case 3: {
                return this.onChangeMenuLayout(((MyInfoBinding3)object), fieldId);
            }
            case 4: {
                return this.onChangeProfileHeader(((MyInfoBinding2)object), fieldId);
            }
            case 5: {
                return this.onChangeViewModelViewState$hasUnreadNotice(((ObservableBoolean)object), fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    @Override  // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to both includes so any LiveData they observe follows the same
        // lifecycle as this binding.
        this.profileHeader.setLifecycleOwner(lifecycleOwner);
        this.menuLayout.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override  // app.databinding.MyInfoBinding
    public final void setViewModel(@Nullable MyInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x40 is part of every mask in executeBindings, so a new view model refreshes every
            // observable-driven target and rebuilds all click actions.
            this.mDirtyFlags |= 0x40L;
        }

        this.notifyPropertyChanged(17);
        this.requestRebind();
    }
    
    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MyInfoViewModel viewModel = this.viewModel;
        long noticeCountVisibleFlag = 512L;
        boolean loadingVisible = false;
        MyInfoObservables viewState;
        boolean noticeCountVisible;
        ReviewClick reviewClick;
        OrderListClick orderListClick;
        CouponClick couponClick;
        WishListClick wishListClick;
        PointClick pointClick;
        AddressClick addressClick;
        boolean messageCountVisible;
        SettingsClick settingsClick;
        boolean unreadNotice;
        ObservableBoolean hasUnreadNotice;
        // 0xe7 is every bit that feeds a value read from viewState: the four observables,
        // setViewModel and invalidateAll. A null view model gives a null viewState, and each value
        // below then falls back to false or null.
        if((0xe7L & dirtyFlags) != 0L) {
            if(viewModel != null) {
                viewState = viewModel.viewState;
            }
            else {
                viewState = null;
            }

            // 0xc1 is the loading observable, a new view model or a full invalidation.
            if((0xc1L & dirtyFlags) != 0L) {
                ObservableBoolean isLoadingVisible;
                if(viewState != null) {
                    isLoadingVisible = viewState.isLoadingVisible();
                }
                else {
                    isLoadingVisible = null;
                }

                // Registering slot 0 on every pass keeps it pointed at the current viewState's
                // field, so a replaced viewState stops sending changes from its old one.
                this.updateRegistration(0, isLoadingVisible);
                if(isLoadingVisible != null) {
                    loadingVisible = isLoadingVisible.get();
                }
            }

            // 0xe2 holds 0x20 as well as 2, because the notice badge depends on both the notice
            // count flag and the unread notice flag.
            long noticeCountFlags = 0xe2L & dirtyFlags;
            if(noticeCountFlags != 0L) {
                ObservableBoolean isNoticeCountVisible;
                if(viewState != null) {
                    isNoticeCountVisible = viewState.isNoticeCountVisible();
                }
                else {
                    isNoticeCountVisible = null;
                }

                // Slot 1 routes later changes of this field to
                // onChangeViewModelViewState$isNoticeCountVisible, which sets bit 2.
                this.updateRegistration(1, isNoticeCountVisible);
                if(isNoticeCountVisible != null) {
                    noticeCountVisible = isNoticeCountVisible.get();
                }
                else {
                    noticeCountVisible = false;
                }

                if(noticeCountFlags != 0L) {
                    // 0x200 marks that the unread notice state is needed for the notice badge
                    dirtyFlags |= !noticeCountVisible ? 256L : noticeCountVisibleFlag;
                }
            }
            else {
                noticeCountVisible = false;
            }

            // 0xc4 is the message count, a new view model or invalidation, and it drives only
            // messageBadge.
            if((dirtyFlags & 0xc4L) != 0L) {
                ObservableBoolean isMessageCountVisible;
                if(viewState != null) {
                    isMessageCountVisible = viewState.isMessageCountVisible();
                }
                else {
                    isMessageCountVisible = null;
                }

                this.updateRegistration(2, isMessageCountVisible);
                if(isMessageCountVisible != null) {
                    messageCountVisible = isMessageCountVisible.get();
                }
                else {
                    messageCountVisible = false;
                }
            }
            else {
                messageCountVisible = false;
            }

            // 0xe0 is unread notice, a new view model or invalidation. Slot 5 may be registered
            // again in the 0x200 step below, which reads the same field.
            if((dirtyFlags & 0xe0L) != 0L) {
                if(viewState != null) {
                    hasUnreadNotice = viewState.getHasUnreadNotice();
                }
                else {
                    hasUnreadNotice = null;
                }

                this.updateRegistration(5, hasUnreadNotice);
                unreadNotice = hasUnreadNotice != null ? hasUnreadNotice.get() : false;
            }
            else {
                unreadNotice = false;
                hasUnreadNotice = null;
            }

            // Click objects are built only with a non-null view model; otherwise they stay null,
            // and the 0xc0 step hands those nulls to the views.
            if((0xc0L & dirtyFlags) != 0L && viewModel != null) {
                settingsClick = this.mSettingsClick;
                if(settingsClick == null) {
                    settingsClick = new SettingsClick();
                    this.mSettingsClick = settingsClick;
                }

                settingsClick.viewModel = viewModel;
                reviewClick = this.mReviewClick;
                if(reviewClick == null) {
                    reviewClick = new ReviewClick();
                    this.mReviewClick = reviewClick;
                }

                reviewClick.viewModel = viewModel;
                orderListClick = this.mOrderListClick;
                if(orderListClick == null) {
                    orderListClick = new OrderListClick();
                    this.mOrderListClick = orderListClick;
                }

                orderListClick.viewModel = viewModel;
                couponClick = this.mCouponClick;
                if(couponClick == null) {
                    couponClick = new CouponClick();
                    this.mCouponClick = couponClick;
                }

                couponClick.viewModel = viewModel;
                wishListClick = this.mWishListClick;
                if(wishListClick == null) {
                    wishListClick = new WishListClick();
                    this.mWishListClick = wishListClick;
                }

                wishListClick.viewModel = viewModel;
                pointClick = this.mPointClick;
                if(pointClick == null) {
                    pointClick = new PointClick();
                    this.mPointClick = pointClick;
                }

                pointClick.viewModel = viewModel;
                addressClick = this.mAddressClick;
                if(addressClick == null) {
                    addressClick = new AddressClick();
                    this.mAddressClick = addressClick;
                }

                addressClick.viewModel = viewModel;
            }
            else {
                addressClick = null;
                orderListClick = null;
                reviewClick = null;
                settingsClick = null;
                wishListClick = null;
                couponClick = null;
                pointClick = null;
            }
        }
        else {
            addressClick = null;
            orderListClick = null;
            couponClick = null;
            viewState = null;
            reviewClick = null;
            settingsClick = null;
            wishListClick = null;
            pointClick = null;
            noticeCountVisible = false;
            messageCountVisible = false;
            loadingVisible = false;
            hasUnreadNotice = null;
            unreadNotice = false;
        }

        // Example: only isNoticeCountVisible turns true, so dirtyFlags is 2. The 0xe0 step is
        // skipped and unreadNotice stays false, but 0x200 was just added, so this step still reads
        // hasUnreadNotice. If that is true, 0xe2 & 0x202 is 2, so the notice badge is marked
        // changed and shown, while mboundView7 is left alone because 0xe0 & 0x202 is 0.
        if((0x200L & dirtyFlags) != 0L) {
            if(viewState != null) {
                hasUnreadNotice = viewState.getHasUnreadNotice();
            }

            this.updateRegistration(5, hasUnreadNotice);
            if(hasUnreadNotice != null) {
                unreadNotice = hasUnreadNotice.get();
            }
        }

        long noticeBadgeFlags = 0xe2L & dirtyFlags;
        boolean noticeBadgeChanged = noticeBadgeFlags != 0L;
        boolean noticeBadgeVisible;
        // The notice badge shows only when the notice count flag and the unread notice flag are
        // both true; any other combination, including a null viewState, hides it.
        if(noticeBadgeChanged && noticeCountVisible) {
            noticeBadgeVisible = unreadNotice;
        }
        else {
            noticeBadgeVisible = false;
        }

        // 0x80 comes only from invalidateAll, so the arrow decoration of rows 1 to 4 and 9 and the
        // cart tab binding are applied once per full rebind, not on view model or observable
        // changes.
        if((0x80L & dirtyFlags) != 0L) {
            AppCompatTextView textView1 = this.mboundView1;
            androidx.activity.result.d_2.b(textView1, R.drawable.arrow_right_p5, textView1, 20, null);
            AppCompatTextView textView2 = this.mboundView2;
            androidx.activity.result.d_2.b(textView2, R.drawable.arrow_right_p5, textView2, 20, null);
            AppCompatTextView textView3 = this.mboundView3;
            androidx.activity.result.d_2.b(textView3, R.drawable.arrow_right_p5, textView3, 20, null);
            AppCompatTextView textView4 = this.mboundView4;
            androidx.activity.result.d_2.b(textView4, R.drawable.arrow_right_p5, textView4, 20, null);
            NavTabViews.bindNavTab(this.mboundView10, NavTab.CART);
            AppCompatTextView textView9 = this.mboundView9;
            androidx.activity.result.d_2.b(textView9, R.drawable.arrow_right_p5, textView9, 20, null);
        }

        if((0xc0L & dirtyFlags) != 0L) {
            ViewClickExtensions.setClickAction(this.mboundView1, addressClick);
            ViewClickExtensions.setClickAction(this.mboundView2, pointClick);
            ViewClickExtensions.setClickAction(this.mboundView3, couponClick);
            ViewClickExtensions.setClickAction(this.mboundView4, reviewClick);
            // Both includes receive the same view model as this binding; the
            // executePendingBindings calls at the end apply it within this pass.
            this.profileHeader.setViewModel(viewModel);
            ViewClickExtensions.setClickAction(this.mboundView6, wishListClick);
            ViewClickExtensions.setClickAction(this.mboundView7, orderListClick);
            // The row in mboundView8 gets a lambda built on each pass instead of a reused click
            // object; it captures this pass's viewModel and sends AboutUsAction.
            ViewClickExtensions.setClickAction(this.mboundView8, viewModel == null ? null : () -> { viewModel.onAction(AboutUsAction.INSTANCE); return null; });
            ViewClickExtensions.setClickAction(this.mboundView9, settingsClick);
            this.menuLayout.setViewModel(viewModel);
        }

        if((0xc1L & dirtyFlags) != 0L) {
            // mboundView3 is shown or hidden by isLoadingVisible, independently of the click
            // action attached to it above.
            ViewExtensionsKt.setShownOrGone(this.mboundView3, loadingVisible);
        }

        if((dirtyFlags & 0xe0L) != 0L) {
            // mboundView7 follows hasUnreadNotice directly, while the notice badge below also
            // requires the notice count flag.
            ViewExtensionsKt.setShownOrGone(this.mboundView7, unreadNotice);
        }

        if((dirtyFlags & 0xc4L) != 0L) {
            ViewExtensionsKt.setShownOrGone(this.messageBadge, messageCountVisible);
        }

        // Driven by the 0xe2 mask, so a change in the message count alone leaves the notice badge
        // untouched.
        if(noticeBadgeChanged) {
            ViewExtensionsKt.setShownOrGone(this.noticeBadge, noticeBadgeVisible);
        }

        // Flushes both includes in the same pass so their new view model and any pending changes
        // are shown now rather than on a later frame.
        this.profileHeader.executePendingBindings();
        this.menuLayout.executePendingBindings();
    }
    
    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // This binding's own flags are checked under the lock; each include is then asked
        // separately, under its own lock.
        if(this.profileHeader.hasPendingBindings()) {
            return true;
        }

        if(this.menuLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }
    
    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            // Replacing the flags with 0x80 alone is enough, because every mask in executeBindings
            // except the derived 0x200 contains it.
            this.mDirtyFlags = 128L;
        }

        this.profileHeader.invalidateAll();
        this.menuLayout.invalidateAll();
        this.requestRebind();
    }
    
    /**
     * Each click class sends one fixed object to onAction: AddressClick sends AddressAction,
     * PointClick PointAction, WishListClick WishListAction, CouponClick ShareClickAction,
     * OrderListClick OrderListAction, ReviewClick ReviewAction and SettingsClick ProfileAction.
     */
    public static final class AddressClick implements Function0 {
        /**
         * Set in executeBindings before the object is handed to a view, and overwritten on each
         * pass that rebinds clicks.
         */
        public MyInfoViewModel viewModel;

        @Override  // kotlin.jvm.functions.Function0
        public final Object invoke() {
            this.viewModel.onAction(AddressAction.INSTANCE);
            return null;
        }
    }
    
    public static final class PointClick implements Function0 {
        public MyInfoViewModel viewModel;

        @Override  // kotlin.jvm.functions.Function0
        public final Object invoke() {
            this.viewModel.onAction(PointAction.INSTANCE);
            return null;
        }
    }
    
    public static final class WishListClick implements Function0 {
        public MyInfoViewModel viewModel;

        @Override  // kotlin.jvm.functions.Function0
        public final Object invoke() {
            this.viewModel.onAction(WishListAction.INSTANCE);
            return null;
        }
    }
    
    public static final class CouponClick implements Function0 {
        public MyInfoViewModel viewModel;

        @Override  // kotlin.jvm.functions.Function0
        public final Object invoke() {
            this.viewModel.onAction(ShareClickAction.INSTANCE);
            return null;
        }
    }
    
    public static final class OrderListClick implements Function0 {
        public MyInfoViewModel viewModel;

        @Override  // kotlin.jvm.functions.Function0
        public final Object invoke() {
            this.viewModel.onAction(OrderListAction.INSTANCE);
            return null;
        }
    }
    
    public static final class ReviewClick implements Function0 {
        public MyInfoViewModel viewModel;

        @Override  // kotlin.jvm.functions.Function0
        public final Object invoke() {
            this.viewModel.onAction(ReviewAction.INSTANCE);
            return null;
        }
    }
    
    public static final class SettingsClick implements Function0 {
        public MyInfoViewModel viewModel;

        @Override  // kotlin.jvm.functions.Function0
        public final Object invoke() {
            this.viewModel.onAction(ProfileAction.INSTANCE);
            return null;
        }
    }
}
