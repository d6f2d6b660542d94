/*
 * Binds one translated-text row to a translation view model and keeps it in step with two
 * observables the model exposes: a show-original flag and a toggle label. setViewModel or an
 * observable change sets a bit in dirtyFlags and requests a rebind. executeBindings then
 * recomputes only the values behind the set bits and pushes them into the views. The observables
 * are registered under local ids 0 and 1, and onFieldChange turns their notifications into bits 1
 * and 2. The HideOriginalAction click handler flips the flag and rewrites the label, which feeds
 * back through those registrations into the next pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.DimenBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.calvidor.global.R;
import androidx.appcompat.content.res.AppCompatResources;
import app.translation.TranslationViewModel;
import app.ui.DateFormatUtils;
import app.ui.ViewClickExtensions;
import ui.view.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderItemBinding extends PriceCardBinding {
  // Bits: 1 showOriginalFlag, 2 showOriginalLabel, 4 viewModel, 8 invalidate all.
  public long dirtyFlags;

  /**
   * One instance is reused across rebinds; each view-model pass points it at the current model
   * before attaching it to the toggle text.
   */
  public HideOriginalAction hideOriginalAction;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView originalToggleText;

  public OrderItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, null));
  }

  private OrderItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The superclass receives the image, container and three text views from their slots in the
    // mapped array. Slot 0 (the root) and slot 5 (the toggle text) are kept in this class.
    super(bindingComponent, view, (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[2], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
    this.dirtyFlags = -1;
    AppCompatImageView appCompatImageView = this.image;
    appCompatImageView.setTag(null);
    ConstraintLayout constraintLayout = this.container;
    constraintLayout.setTag(null);
    ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[0];
    this.rootLayout = constraintLayout2;
    constraintLayout2.setTag(null);
    AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[5];
    this.originalToggleText = appCompatTextView;
    appCompatTextView.setTag(null);
    AppCompatTextView appCompatTextView2 = this.nameText;
    appCompatTextView2.setTag(null);
    AppCompatTextView appCompatTextView3 = this.priceText;
    appCompatTextView3.setTag(null);
    AppCompatTextView appCompatTextView4 = this.rankText;
    appCompatTextView4.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Only notifications with field id 0 mark bit 1; any other id returns false, so no rebind is
   * requested.
   */
  private boolean onChangeShowOriginalFlag(ObservableBoolean showOriginalFlag, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      this.dirtyFlags |= 1;
    }
    return true;
  }

  private boolean onChangeShowOriginalLabel(ObservableField<String> showOriginalLabel, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      this.dirtyFlags |= 2;
    }
    return true;
  }

  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    TranslationViewModel translationViewModel = this.viewModel;
    float paddingEnd;
    HideOriginalAction hideOriginalAction;
    String createdAt;
    boolean translated;
    String originalText;
    boolean showImage;
    int textColor;
    float paddingStart;
    String artistProfile;
    float dimension;
    String label;
    String translationText;
    boolean showOriginal;
    // 15 covers every bit, so with no bit set nothing is read from the model.
    if ((l & 15L) != 0L) {
      // 12 is viewModel or invalidate-all, so the plain getters are read only when the model
      // itself changed; a flag or label change alone cannot alter them.
      long j = l & 12L;
      if (j != 0L) {
        boolean verified;
        if (translationViewModel != null) {
          paddingEnd = translationViewModel.getPaddingEnd();
          hideOriginalAction = this.hideOriginalAction;
          if (hideOriginalAction == null) {
            hideOriginalAction = new HideOriginalAction();
            this.hideOriginalAction = hideOriginalAction;
          }
          hideOriginalAction.item = translationViewModel;
          createdAt = translationViewModel.getCreatedAt();
          paddingStart = translationViewModel.getPaddingStart();
          verified = translationViewModel.isVerified();
          translationText = translationViewModel.getTranslationText();
          translated = translationViewModel.isTranslated();
          artistProfile = translationViewModel.getArtistProfile();
          originalText = translationViewModel.getOriginalText();
        } else {
          // With a null model every value falls back to null, false or zero, and the null click
          // action leaves the toggle text without a handler.
          translated = false;
          artistProfile = null;
          verified = false;
          originalText = null;
          hideOriginalAction = null;
          createdAt = null;
          translationText = null;
          paddingEnd = 0.0f;
          paddingStart = 0.0f;
        }
        if (j != 0L) {
          l |= translated ? 32L | 128L : 16L | 64L;
        }
        // A verified model hides the image; an unverified one shows it.
        showImage = !verified;
        // Translated rows get the smaller space_4 end padding on the container; other rows get
        // space_12.
        dimension = this.container.getResources().getDimension(translated ? R.dimen.space_4 : R.dimen.space_12);
        // Resolved to a color int from the price text's resources: gray_666 when translated,
        // gray_333 otherwise.
        textColor = ViewDataBinding.getColorFromResource(this.priceText, translated ? R.color.gray_666 : R.color.gray_333);
      } else {
        translated = false;
        artistProfile = null;
        showImage = false;
        paddingStart = 0.0f;
        textColor = 0;
        originalText = null;
        hideOriginalAction = null;
        createdAt = null;
        translationText = null;
        paddingEnd = 0.0f;
        dimension = 0.0f;
      }
      // 13 is flag, viewModel or invalidate-all. The registration is redone on each such pass, so
      // a new model's flag replaces the old one in slot 0 and a null model unregisters it.
      // Example: a flag change sets only bit 1, so dirty is 1. The 12 branch is skipped, this
      // branch reads the flag, and at the end only the price text's visibility changes.
      if ((l & 13L) != 0L) {
        ObservableBoolean showOriginalFlag = translationViewModel != null ? translationViewModel.getShowOriginalFlag() : null;
        updateRegistration(0, showOriginalFlag);
        if (showOriginalFlag != null) {
          showOriginal = showOriginalFlag.get();
        } else {
          showOriginal = false;
        }
      } else {
        showOriginal = false;
      }
      // 14 is label, viewModel or invalidate-all; slot 1 follows the current model's label
      // observable in the same way.
      if ((l & 14L) != 0L) {
        ObservableField<String> showOriginalLabel = translationViewModel != null ? translationViewModel.getShowOriginalLabel() : null;
        updateRegistration(1, showOriginalLabel);
        if (showOriginalLabel != null) {
          label = showOriginalLabel.get();
        } else {
          label = null;
        }
      } else {
        label = null;
      }
    } else {
      translated = false;
      showImage = false;
      textColor = 0;
      showOriginal = false;
      translationText = null;
      label = null;
      paddingStart = 0.0f;
      originalText = null;
      hideOriginalAction = null;
      createdAt = null;
      dimension = 0.0f;
      paddingEnd = 0.0f;
      artistProfile = null;
    }
    // Values computed under the 12 mask are applied only under that same mask, so the defaults
    // chosen when it was clear never reach the views.
    if ((l & 12L) != 0L) {
      ViewExtensionsKt.setHiddenVisibility(this.image, showImage);
      AppCompatImageView imageView = this.image;
      // The same small placeholder drawable is passed for both drawable arguments.
      ViewExtensionsKt.loadImage(imageView, artistProfile, null, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.img_placeholder_small), AppCompatResources.getDrawable(this.image.getContext(), R.drawable.img_placeholder_small), true);
      DimenBindingAdapter.setPaddingEnd(this.container, dimension);
      DimenBindingAdapter.setPaddingStart(this.rootLayout, paddingStart);
      DimenBindingAdapter.setPaddingEnd(this.rootLayout, paddingEnd);
      // The toggle text and the translated text are both shown or removed by the same translated
      // flag.
      ViewExtensionsKt.setShownOrGone(this.originalToggleText, translated);
      ViewClickExtensions.setClickAction(this.originalToggleText, hideOriginalAction);
      DateFormatUtils.bindTime(this.nameText, createdAt);
      TextViewBindingAdapter.setText(this.priceText, originalText);
      this.priceText.setTextColor(textColor);
      TextViewBindingAdapter.setText(this.rankText, translationText);
      ViewExtensionsKt.setShownOrGone(this.rankText, translated);
    }
    if ((l & 14L) != 0L) {
      TextViewBindingAdapter.setText(this.originalToggleText, label);
    }
    if ((l & 13L) != 0L) {
      // The original text's visibility follows the show-original flag alone, apart from the text
      // and color set above.
      ViewExtensionsKt.setShownOrGone(this.priceText, showOriginal);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 8 alone is enough because it is part of every mask tested in executeBindings.
      this.dirtyFlags = 8;
    }
    requestRebind();
  }

  /**
   * Local id 0 is the show-original flag and 1 the label, matching the updateRegistration calls in
   * executeBindings.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      if (localFieldId != 1) {
        return false;
      }
      return onChangeShowOriginalLabel((ObservableField<String>) object, fieldId);
    }
    return onChangeShowOriginalFlag((ObservableBoolean) object, fieldId);
  }

  @Override
  public final void setViewModel(TranslationViewModel translationViewModel) {
    // The model is stored before bit 4 is set, so the pass this triggers sees the new model.
    this.viewModel = translationViewModel;
    synchronized (this) {
      this.dirtyFlags |= 4;
    }
    notifyPropertyChanged(17);
    requestRebind();
  }

  /**
   * Click handler for the toggle text, holding the row's model in item. executeBindings sets item
   * before attaching the action, and a null model gets no action at all.
   */
  public static final class HideOriginalAction implements Function0<Unit> {
    public TranslationViewModel item;

    @Override
    public final Unit invoke() {
      TranslationViewModel item = this.item;
      ObservableBoolean showOriginalFlag = item.getShowOriginalFlag();
      // Toggles the flag; because the flag is registered, this set already marks bit 1 for the
      // next pass.
      showOriginalFlag.set(!showOriginalFlag.get());
      // The label is picked from the new flag value: true gives Hide Original and false gives Show
      // Original. The label's own registration then marks bit 2.
      if (item.getShowOriginalFlag().get()) {
        item.getShowOriginalLabel().set("Hide Original");
      } else {
        item.getShowOriginalLabel().set("Show Original");
      }
      return null;
    }
  }
}
