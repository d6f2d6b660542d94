/*
 * Binds a single text view to the title of a DailyDiscoverTitleViewModel. Setting the model marks
 * bit 1 and invalidateAll marks bit 2, and executeBindings writes the title when either bit is
 * set. No observer is registered, so a title change appears only after another set or invalidate.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.productitem.DailyDiscoverTitleViewModel;

import com.calvidor.global.R;

public final class TextItemBinding extends ItemTextBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 2.
     */
    public long dirtyFlags = -1L;

    public TextItemBinding(DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    // Receives the views found by mapBindings.
    private TextItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 1 becomes the inherited textView.
        super(component, view, (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setTextViewModel(DailyDiscoverTitleViewModel dailyDiscoverTitleViewModel) {
        this.viewModel = dailyDiscoverTitleViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        DailyDiscoverTitleViewModel dailyDiscoverTitleViewModel = this.viewModel;
        String title = null;
        long modelFlags = flags & 3L;
        // A null model leaves the title null, which clears the text view.
        if (modelFlags != 0L && dailyDiscoverTitleViewModel != null) {
            title = dailyDiscoverTitleViewModel.getTitle();
        }
        if (modelFlags != 0L) {
            TextViewBindingAdapter.setText(textView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside the 3 mask, so a full invalidate rewrites the title.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * No fields are observed, so this never reports a change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
