/*
 * Holds the views of the activity_message_list layout: an included ButtonBinding3 kept as
 * appBarLayout, a room RecyclerView and a Toolbar. It also keeps the RenraViaViewModel a subclass
 * receives through setViewModel. The static helpers obtain instances from DataBindingUtil.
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

import com.calvidor.global.presentation.message.home.viewmodel.RenraViaViewModel;

public abstract class RenraViaBinding extends ViewDataBinding {
    @NonNull
    public final ButtonBinding3 appBarLayout;
    @NonNull
    public final RecyclerView roomList;
    @NonNull
    public final Toolbar toolbar;
    public RenraViaViewModel viewModel;

    public RenraViaBinding(Object bindingComponent, View root, ButtonBinding3 appBarLayout, RecyclerView roomList, Toolbar toolbar) {
        // Reserves four observable registration slots for the subclass.
        super(bindingComponent, root, 4);
        this.appBarLayout = appBarLayout;
        this.roomList = roomList;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(RenraViaViewModel viewModel);

    public static RenraViaBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with a null parent and attachToRoot false.
        return inflate(inflater, null, false);
    }

    public static RenraViaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_message_list, root, attachToRoot);
    }

    public static RenraViaBinding bind(View view) {
        // Returns the binding already tied to an inflated view of this layout.
        return DataBindingUtil.bind(view);
    }
}
