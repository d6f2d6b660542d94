/*
 * Abstract binding for layout_notice_banner that holds no view references and one
 * NoticeBannerItemViewModel variable, applied through the abstract setSummary. The static helpers
 * delegate inflation and binding to DataBindingUtil, which returns the concrete subclass for that
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.notice.banner.NoticeBannerItemViewModel;

public abstract class ProductItemBinding4 extends ViewDataBinding {
  public NoticeBannerItemViewModel mSummary;

  public ProductItemBinding4(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setSummary(NoticeBannerItemViewModel summary);

    public static ProductItemBinding4 inflate(LayoutInflater inflater) {
        // Standalone inflation: the result is not attached to any parent.
        return inflate(inflater, null, false);
    }

    public static ProductItemBinding4 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_notice_banner, root, attachToRoot);
    }

    public static ProductItemBinding4 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
