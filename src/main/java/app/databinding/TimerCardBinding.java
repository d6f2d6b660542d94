package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.ended.EndedItem;
import app.reviewhistory.model.ProductAction;
import app.ui.ViewClickExtensions;
import kotlin.jvm.functions.Function0;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds an EndedItem to a card with its title and formatted end time. Tapping the root dispatches
 * a FeaturedSelected action for the item.
 */
public final class TimerCardBinding extends SimpleFieldBinding {
   public static final SparseIntArray idToIndex;
   public TimerCardBinding.ActionClickHandler clickHandler;
   // Dirty bits: 1 = formatted end time, 2 = model, 4 = full rebind.
   public long dirtyFlags;
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final AppCompatTextView timeView;
   @NonNull
   public final AppCompatTextView titleView;

   static {
      SparseIntArray ids = new SparseIntArray();
      idToIndex = ids;
      // Only the timer container needs a lookup entry. It takes slot 3, after the three views in
      // slots 0 to 2.
      ids.put(com.calvidor.global.R.id.timer, 3);
   }

   public TimerCardBinding(DataBindingComponent component, @NonNull View root) {
      super(component, root);
      // invalidateAll() below overwrites this with the full-rebind bit before any binding runs.
      this.dirtyFlags = -1L;
      // Four slots: 0 root, 1 title, 2 end time, 3 timer container.
      Object[] bindings = this.mapBindings(component, root, 4, null, idToIndex);
      LinearLayoutCompat timerLayout = (LinearLayoutCompat)bindings[3];
      ConstraintLayout layout = (ConstraintLayout)bindings[0];
      this.rootLayout = layout;
      layout.setTag(null);
      AppCompatTextView textView = (AppCompatTextView)bindings[1];
      this.titleView = textView;
      textView.setTag(null);
      textView = (AppCompatTextView)bindings[2];
      this.timeView = textView;
      textView.setTag(null);
      // Stores this binding on the root view so it can be looked up from the view.
      root.setTag(com.calvidor.global.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void setModel(EndedItem item) {
      this.model = item;
      // Sets the model bit under the same lock that executeBindings() uses to read and clear the flags.
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(17);
      this.requestRebind();
   }

   // Applies the pending changes to the views.
   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         // Reads and clears under the lock, so a change arriving during the bind sets a fresh bit
         // and gets another pass.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      EndedItem item = this.model;
      // Only the three known bits are kept.
      flags &= 7L;
      String title = null;
      String endedAt = null;
      TimerCardBinding.ActionClickHandler handler = null;
      if (flags != 0L) {
         ObservableField formattedEndedAt;
         if (item != null) {
            formattedEndedAt = item.getFormattedEndedAt();
         } else {
            formattedEndedAt = null;
         }

         // Registers the end-time observable as local field 0, which is the id onFieldChange() checks. This
         // runs on every pass, even when the item is null.
         this.updateRegistration(0, formattedEndedAt);
         if (formattedEndedAt != null) {
            endedAt = (String)formattedEndedAt.get();
         }

         // Title and click handler change only with the model bit or the full-rebind bit (2 or 4).
         // An end-time change (bit 1) alone leaves them as they are.
         if ((6L & flags) != 0L && item != null) {
            title = item.getTitle();
            // One handler is reused across binds. Only the item it points at is replaced.
            TimerCardBinding.ActionClickHandler cached = this.clickHandler;
            handler = cached;
            if (cached == null) {
               handler = new TimerCardBinding.ActionClickHandler();
               this.clickHandler = handler;
            }

            handler.viewModel = item;
         } else {
            title = null;
         }
      }

      // With a null item this clears the title and passes a null handler to the root.
      if ((6L & flags) != 0L) {
         ViewClickExtensions.setClickAction(this.rootLayout, handler);
         TextViewBindingAdapter.setText(this.titleView, title);
      }

      // The end time is rewritten on any dirty bit, because each bit can change it.
      if (flags != 0L) {
         TextViewBindingAdapter.setText(this.timeView, endedAt);
      }

   }

   // Tells whether any change is still waiting to be bound.
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   // Marks everything dirty and schedules a rebind.
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   // Reacts to a change of the observed end time.
   @Override
   public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
      if (localFieldId != 0) {
         return false;
      } else {
         ObservableField formattedEndedAt = (ObservableField)observable;
         // Only field id 0 marks the end-time bit. Returning true asks for a rebind.
         if (fieldId == 0) {
            boolean changed;
            synchronized(this) {
               this.dirtyFlags |= 1L;
               changed = true;
            }

            return changed;
         } else {
            return false;
         }
      }
   }

   /**
    * Click callback. Its viewModel is set in executeBindings() before the handler is attached, and invoke reads
    * it without a null check.
    */
   public static final class ActionClickHandler implements Function0 {
      public EndedItem viewModel;

      @Override
      public final Object invoke() {
         EndedItem item = this.viewModel;
         item.getEventNotifier().onChange(new ProductAction.FeaturedSelected(item.getId()));
         return null;
      }
   }
}
