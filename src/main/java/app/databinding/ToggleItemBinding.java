/*
 * Binds an expandable product-option group row: a bordered header with a title, a count text and
 * an icon, above a nested list. Its one input is a ProductOptionGroupItemViewModel set through
 * setHeaderModel. The model's expanded flag and optionViewModels field are watched through
 * updateRegistration, and each change ORs a bit into dirtyFlags under the instance lock and
 * schedules a rebind. executeBindings then takes and clears the bits, recomputes only the groups
 * whose bits are set, and applies colors, the border drawable, list visibility, icon rotation,
 * texts and a cached ClickAction.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.global.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.product.option.OptionEvent;
import kotlin.jvm.functions.Function0;
import product.option.ProductOptionItemViewModel;
import app.product.option4.ProductOptionGroupItemViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.ViewClickExtensions;
import ui.view.ViewExtensionsKt;

public final class ToggleItemBinding extends ListHeaderBinding {
  public ToggleItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // There are six slots and no ID table: 0 is the border layout, 1 the background layout, 2 the
    // title, 3 the count, 4 the icon and 5 the list, as the private constructor reads them.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
  }

  private ToggleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
  	super(bindingComponent, root, (AppCompatImageView) bindings[4], (RecyclerView) bindings[5],
          (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
    this.iconView.setTag(null);
    // The two layouts are assigned to this class's own fields, since the parent constructor takes
    // only the icon, list, title and count.
    this.backgroundLayout = (LinearLayoutCompat) bindings[1];
    this.backgroundLayout.setTag(null);
    this.borderLayout = (LinearLayoutCompat) bindings[0];
    this.borderLayout.setTag(null);
    this.listView.setTag(null);
    this.titleView.setTag(null);
    this.countView.setTag(null);
    // Registers this binding on the root so DataBindingUtil can retrieve it from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x10 is the catch-all bit, because every group mask in executeBindings (0x19, 0x18,
        // 0x1a, 0x1c) contains it, so the next pass recomputes everything.
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setHeaderModel(ProductOptionGroupItemViewModel HeaderModel) {
    this.headerModel = HeaderModel;
    synchronized(this) {
        // 0x8 is also in every group mask, so a new model redoes all groups and re-registers the
        // new model's observables.
        dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(17);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot given to updateRegistration: slots 0 and 2 both watch
    // headerModel.expanded, and slot 1 watches optionViewModels.
    switch (localFieldId) {
        case 0 :
            return onChangeHeaderModelExpanded((ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeHeaderModelOptionViewModels((ObservableField) object, fieldId);
        case 2 :
            return onChangeHeaderModelExpanded1((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderModelExpanded(ObservableBoolean HeaderModelExpanded, int fieldId) {
    // Only fieldId 0, which an Observable sends when its whole value changes, marks the row dirty,
    // and any other id returns false.
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 reruns only the style group: background, title color, border and list
          // visibility.
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeaderModelOptionViewModels(ObservableField HeaderModelOptionViewModels, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x2 reruns only the count text.
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeaderModelExpanded1(ObservableBoolean HeaderModelExpanded, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x4 reruns only the icon rotation, and because slots 0 and 2 hold the same
          // observable, one toggle of expanded sets both 0x1 and 0x4.
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The bits are copied and cleared under the lock so a change arriving mid-pass sets fresh
        // bits and triggers another pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // The model is read once into a local so every group in this pass uses the same model.
    ProductOptionGroupItemViewModel headerModel = this.headerModel;
    Drawable borderLayoutBackground = null;
    ClickAction headerModelClickAction = null;
    float headerModelExpanded270Or90 = 0f;
    boolean headerModelExpandedGet = false;
    float headerModelExpanded90Or270 = 0f;
    int backgroundLayoutColor = 0;
    int groupNameTextColor = 0;
    java.lang.String headerModelGroupName = null;
    java.lang.String headerModelOptionViewModelsGetName = null;

    // 0x1f is the union of the five input bits, so with none set nothing is computed or applied.
    if ((dirtyFlags & 0x1fL) != 0) {

        if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean headerModelExpanded = null;
                if (headerModel != null) {
                    // read headerModel.expanded
                    headerModelExpanded = headerModel.getExpanded();
                }
                // Points slot 0 at the current model's expanded observable. With a null model it
                // is given null, so an earlier model's flag stops notifying this row.
                updateRegistration(0, headerModelExpanded);

                if (headerModelExpanded != null) {
                    // read headerModel.expanded.get()
                    headerModelExpandedGet = headerModelExpanded.get();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(headerModelExpandedGet) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
                // read (headerModel.expanded.get()) ? (@color/gray_f5) : (@color/white)
                backgroundLayoutColor = ViewDataBinding.getColorFromResource(this.backgroundLayout,
                        headerModelExpandedGet ? R.color.gray_f5 : R.color.white);
                // read (headerModel.expanded.get()) ? (@color/gray_333) : (@color/gray_666)
                groupNameTextColor = ViewDataBinding.getColorFromResource(this.titleView,
                        headerModelExpandedGet ? R.color.gray_333 : R.color.gray_666);
                // read (headerModel.expanded.get()) ? (@drawable/rectangle_white_border_gray_333_1dp_corner_2dp) : (@drawable/rectangle_white_border_gray_d9_1dp_corner_2dp)
                Context borderLayoutContext = this.borderLayout.getContext();
                // Worked case: expanded true gives a gray_f5 background, a gray_333 title and the
                // gray_333 border drawable, while false or a null model gives white, gray_666 and
                // the gray_d9 border.
                int borderLayoutBackgroundRes = headerModelExpandedGet
                        ? R.drawable.rectangle_white_border_gray_333_1dp_corner_2dp
                        : R.drawable.rectangle_white_border_gray_d9_1dp_corner_2dp;
                // The drawable is resolved with the border layout's own context, so that view's
                // theme applies.
                borderLayoutBackground = AppCompatResources.getDrawable(borderLayoutContext, borderLayoutBackgroundRes);
        }
        // Unlike the other groups, this one also needs a non-null model. Otherwise the action and
        // group name stay null, and the apply step below passes null for both the listener and the
        // title.
        if ((dirtyFlags & 0x18L) != 0 && headerModel != null) {
                // the click action is created once and reused
                headerModelClickAction = this.clickAction;
                if (headerModelClickAction == null) {
                    headerModelClickAction = new ClickAction();
                    this.clickAction = headerModelClickAction;
                }
                // The value is overwritten with the current model on every pass, so one listener
                // object serves each model that is bound to this row.
                headerModelClickAction.value = headerModel;
                // read headerModel.groupName
                headerModelGroupName = headerModel.getGroupName();
        }
        // In the count group, a null model, a null field or a null item leaves the name null,
        // which clears countView.
        if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField headerModelOptionViewModels = null;
                if (headerModel != null) {
                    // read headerModel.optionViewModels
                    headerModelOptionViewModels = headerModel.getOptionViewModels();
                }
                // Slot 1 now follows the current model's optionViewModels field, and any earlier
                // one is dropped.
                updateRegistration(1, headerModelOptionViewModels);

                ProductOptionItemViewModel headerModelOptionViewModelsGet = null;
                if (headerModelOptionViewModels != null) {
                    // read headerModel.optionViewModels.get()
                    headerModelOptionViewModelsGet = (ProductOptionItemViewModel) headerModelOptionViewModels.get();
                }

                if (headerModelOptionViewModelsGet != null) {
                    // read headerModel.optionViewModels.get().name
                    headerModelOptionViewModelsGetName = headerModelOptionViewModelsGet.getName();
                }
        }
        // This group reads expanded again through slot 2 instead of reusing the style group's
        // value, so a 0x4 change alone still gets a fresh reading.
        if ((dirtyFlags & 0x1cL) != 0) {
                ObservableBoolean headerModelExpanded1 = null;
                if (headerModel != null) {
                    // read headerModel.expanded
                    headerModelExpanded1 = headerModel.getExpanded();
                }
                updateRegistration(2, headerModelExpanded1);

                boolean headerModelExpanded1Get = false;
                if (headerModelExpanded1 != null) {
                    // read headerModel.expanded.get()
                    headerModelExpanded1Get = headerModelExpanded1.get();
                }
            if((dirtyFlags & 0x1cL) != 0) {
                if(headerModelExpanded1Get) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read (headerModel.expanded.get()) ? (270) : (90)
                headerModelExpanded270Or90 = headerModelExpanded1Get ? 270.0F : 90.0F;
                // read (headerModel.expanded.get()) ? (90) : (270)
                headerModelExpanded90Or270 = headerModelExpanded1Get ? 90.0F : 270.0F;
        }
    }
        // When expanded, animateRotation receives 90 then 270, and when collapsed or with no model
        // it receives 270 then 90.
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewExtensionsKt.animateRotation(this.iconView, headerModelExpanded90Or270, headerModelExpanded270Or90);
        }
        // Applying is split by the same masks as computing, so a change to optionViewModels alone
        // touches only countView.
        if ((dirtyFlags & 0x19L) != 0) {
            this.borderLayout.setBackground(borderLayoutBackground);
            this.backgroundLayout.setBackground(new ColorDrawable(backgroundLayoutColor));
            // The nested list is shown only while expanded is true, and a null model hides it.
            ViewExtensionsKt.setShownOrGone(this.listView, headerModelExpandedGet);
            this.titleView.setTextColor(groupNameTextColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // headerModelClickAction is null here whenever the model was null in this pass.
            ViewClickExtensions.setOnClick(this.borderLayout, headerModelClickAction);
            TextViewBindingAdapter.setText(this.titleView, headerModelGroupName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.countView, headerModelOptionViewModelsGetName);
        }
}
    // Listener Stub Implementations
    public static final class ClickAction implements Function0 {
        /**
         * executeBindings sets this to the current model before the action is attached, and invoke
         * reads it on each click.
         */
        public ProductOptionGroupItemViewModel value;
        @Override
        public final java.lang.Object invoke() {
            // Dereferenced without a null check, so a click must come after a pass that had a
            // model.
            ProductOptionGroupItemViewModel value = this.value;
            // Sends a HeaderClicked event carrying the group id to the model's event notifier.
            value.getEventNotifier().onChange(new OptionEvent.HeaderClicked(value.getGroupId()));
            // Function0 requires an Object result, and null is returned because a click yields no
            // value.
            return null;
        }
    }

    /**
     * The listener is created on the first pass that has a model and then reused.
     */
    public ClickAction clickAction;
    // dirtyFlags
    public long dirtyFlags = -1L;
    /**
     * This is the outer header container, and it receives both the border drawable and the click
     * listener.
     */
    @NonNull
    public final LinearLayoutCompat borderLayout;
    /**
     * This is the inner container whose solid background color follows expanded.
     */
    @NonNull
    public final LinearLayoutCompat backgroundLayout;
}
