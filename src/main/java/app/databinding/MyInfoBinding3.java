/*
 * Binds the layout_my_info_for_user layout, keeping final references to four text views and
 * accepting a MyInfoViewModel through the abstract setViewModel. The static helpers produce the
 * binding by inflating the layout or by binding a view already inflated.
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

import com.calvidor.global.presentation.main.content.myinfo.viewmodel.MyInfoViewModel;

public abstract class MyInfoBinding3 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView emailText;

    @NonNull
    public final AppCompatTextView phoneText;

    @NonNull
    public final AppCompatTextView addressText;


    /**
     * Null until a view model is set.
     */
    public MyInfoViewModel viewModel;

    /**
     * All four view parameters are AppCompatTextView, so only their position decides which field
     * each one fills; the compiler cannot catch a swap.
     */
    public MyInfoBinding3(Object bindingComponent, View view, AppCompatTextView nameText, AppCompatTextView emailText,
                          AppCompatTextView phoneText, AppCompatTextView addressText) {

        // Reserves three observable slots in the base class.
        super(bindingComponent, view, 3);
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
    }

    public abstract void setViewModel(MyInfoViewModel viewModelVar);

    public static MyInfoBinding3 inflate(LayoutInflater inflater) {
        // Inflates detached from any parent.
        return inflate(inflater, null, false);
    }

    public static MyInfoBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_my_info_for_user, root, attachToRoot);
    }

    public static MyInfoBinding3 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
