/*
 * Binding for the layout_message_received_text layout that keeps an image, a container and three
 * text views as final fields, and carries a TranslationViewModel handed over through the abstract
 * setViewModel. Instances come from inflating that layout, with or without a parent, or from
 * binding a view already inflated from it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.translation.TranslationViewModel;

public abstract class PriceCardBinding extends ViewDataBinding {


    /**
     * The priceCard parameter names are shortened when stored. priceCardImageView becomes image
     * and priceCardContainer becomes container. The name, price and rank text views become
     * nameText, priceText and rankText.
     */
    public PriceCardBinding(Object _bindingComponent, View _root, AppCompatImageView priceCardImageView, ConstraintLayout priceCardContainer, AppCompatTextView priceCardNameTextView, AppCompatTextView priceCardPriceTextView, AppCompatTextView priceCardRankTextView) {
        super(_bindingComponent, _root, 2 /* localFieldCount=2 */);
        this.image = priceCardImageView;
        this.container = priceCardContainer;
        this.nameText = priceCardNameTextView;
        this.priceText = priceCardPriceTextView;
        this.rankText = priceCardRankTextView;
    }

    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView rankText;

    public TranslationViewModel viewModel;

    public abstract void setViewModel(TranslationViewModel value);

    public static PriceCardBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a root view that is not yet in any
        // hierarchy.
        return inflate(inflater, null, false);
    }

    public static PriceCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_message_received_text, root, attachToRoot);
    }

    public static PriceCardBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
