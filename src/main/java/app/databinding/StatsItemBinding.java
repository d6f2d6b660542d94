/*
 * Binds the layout_address_item layout to an AddressViewModel2 item. An icon and four text views
 * are held as final references, the item goes in through the abstract setItem, and the static
 * helpers inflate or bind the layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import address.AddressViewModel2;

public abstract class StatsItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    @NonNull
    public final AppCompatTextView thirdText;

    @NonNull
    public final AppCompatTextView fourthText;

    /**
     * Null until an item is set.
     */
    public AddressViewModel2 item;

    /**
     * The four text parameters share one type, so their position alone decides which view becomes
     * firstText through fourthText.
     */
    public StatsItemBinding(Object bindingComponent, View view, AppCompatImageView iconImage, AppCompatTextView firstText,
                            AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView fourthText) {

        // Reserves two observable slots in the base class.
        super(bindingComponent, view, 2);
        this.iconImage = iconImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public abstract void setItem(AddressViewModel2 itemVar);

    public static StatsItemBinding inflate(LayoutInflater inflater) {
        // Inflates detached from any parent.
        return inflate(inflater, null, false);
    }

    public static StatsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_address_item, root, attachToRoot);
    }

    public static StatsItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
