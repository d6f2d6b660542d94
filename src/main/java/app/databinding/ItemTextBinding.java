/*
 * Abstract data-binding base for a daily-discover title row, made of one AppCompatTextView bound
 * to a DailyDiscoverTitleViewModel through setTextViewModel, which a generated subclass
 * implements. The static helpers inflate layout_home_daily_discover_title through DataBindingUtil
 * or bind to views that already exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.productitem.DailyDiscoverTitleViewModel;

public abstract class ItemTextBinding extends ViewDataBinding
{
    @NonNull
    public final AppCompatTextView textView;
    public DailyDiscoverTitleViewModel viewModel;

    public ItemTextBinding(final Object component, final View view, final AppCompatTextView textView) {
        // Passes 0 observable field slots, so no observable is tracked here.
        super(component, view, 0);
        this.textView = textView;
    }

    /**
     * The generated subclass stores the model and schedules the text update.
     */
    public abstract void setTextViewModel(final DailyDiscoverTitleViewModel p0);

    public static ItemTextBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent; the caller attaches the returned root.
        return inflate(inflater, null, false);
    }

    public static ItemTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast on DataBindingUtil's generic result requires the binding generated for
        // layout_home_daily_discover_title to extend ItemTextBinding.
        return DataBindingUtil.inflate(inflater, R.layout.layout_home_daily_discover_title, root, attachToRoot);
    }

    public static ItemTextBinding bind(View view) {
        // Returns the binding for a view from that layout.
        return DataBindingUtil.bind(view);
    }
}
