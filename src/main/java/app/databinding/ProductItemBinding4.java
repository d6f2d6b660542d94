package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.notice.banner.NoticeBannerItemViewModel;

/**
 * Binds a NoticeBannerItemViewModel through setSummary; holds no view references and observes no
 * fields.
 */
public abstract class ProductItemBinding4 extends ViewDataBinding {
  public NoticeBannerItemViewModel mSummary;

  public ProductItemBinding4(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setSummary(NoticeBannerItemViewModel summary);
}
