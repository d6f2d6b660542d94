/*
 * Abstract binding for activity_notice: two RecyclerViews, a divider, a toolbar and two nested
 * bindings, ActionButtonBinding2 as headerLayout and PrimitiveValuesBinding as footerLayout, with
 * a NoticeViewModel set through setViewModel. The nested members are binding objects, not views,
 * so their contents are reached through those bindings.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.global.presentation.notice.viewmodel.NoticeViewModel;

public abstract class NoticeBinding extends ViewDataBinding {
   public static final int defaultFlags = 0;
   @NonNull
   public final View dividerView;
   @NonNull
   public final PrimitiveValuesBinding footerLayout;
   @NonNull
   public final ActionButtonBinding2 headerLayout;
   @NonNull
   public final RecyclerView noticeList;
   @NonNull
   public final RecyclerView bannerList;
   @NonNull
   public final Toolbar toolbar;
   public NoticeViewModel viewModel;

   public NoticeBinding(Object bindingComponent, View root, RecyclerView noticeList, View dividerView, ActionButtonBinding2 headerLayout, PrimitiveValuesBinding footerLayout, RecyclerView bannerList, Toolbar toolbar) {
      // Six local observable slots are reserved for change tracking of the bound model's
      // observables.
      super(bindingComponent, root, 6);
      this.noticeList = noticeList;
      this.dividerView = dividerView;
      this.headerLayout = headerLayout;
      this.footerLayout = footerLayout;
      this.bannerList = bannerList;
      this.toolbar = toolbar;
   }

   public abstract void setViewModel(NoticeViewModel viewModel);

    /**
     * Detached root: with a null parent and attachToRoot false, the caller must add the view to a
     * container itself.
     */
    public static NoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_notice, root, attachToRoot);
    }

    public static NoticeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
