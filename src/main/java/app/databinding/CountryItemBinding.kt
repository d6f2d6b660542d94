/*
 * Binds one country row: a flag image, a name and a selected marker, with a click handler that may
 * store the chosen country and then notifies the row's event listener. Dirty bit 1 is the
 * loadingState observable, 2 is a new view model and 4 is a full invalidation. executeBindings
 * rereads the model's plain values only on bits 2 or 4, and rereads loadingState on any bit.
 */
package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.artist.state2.ArtistViewState
import app.country.item.CountryItemViewModel
import app.prefs.SelectedCountryStore
import app.ui.setOnClick
import com.calvidor.global.R
import logging.Logger
import ui.view.loadImage

class CountryItemBinding : ImagePairBinding{

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun setViewModel(viewModel: CountryItemViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    var mDirtyFlags: Long = -0x1
    val mRootLayout: ConstraintLayout
    val mNameView:AppCompatTextView

    constructor(bindingComponent: DataBindingComponent?,
                root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null)
    )


    /**
     * Slots 1 and 2 go to the base class as its two images; slots 0 and 3 are kept here as the
     * root layout and the name view.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, root: View,os:Array<Any?>
    ):super (
        bindingComponent,
        root,
         os[2] as AppCompatImageView ,
         os[1] as AppCompatImageView
    ) {
        this.leftImage.setTag(null)
        this.mRootLayout = os[0] as ConstraintLayout
        this.mRootLayout.setTag(null)
        this.mNameView = os[3] as AppCompatTextView
        this.mNameView.setTag(null)
        this.rightImage.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()


    }



   var mCallback:ItemClickCallback?=null


    public override fun executeBindings() {
        var dirtyFlagsLocal: Long = 0
        synchronized(this) {
            dirtyFlagsLocal = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.viewModel
        // Example: a loadingState change gives flags 1. Since 1 and 7 is non-zero, loadingState is
        // reregistered and read; since 1 and 6 is 0, the flag, name and click handler stay as they
        // were and only rightImage's selected state changes.
        val dirtyAll = dirtyFlagsLocal and 7L
        var viewModelSelected:Boolean=false
        var viewModelCallback:ItemClickCallback?=null
        var viewModelflagImageUrl:String?=null
        var viewModelname:String?=null
        var viewModelselected:ObservableBoolean?=null

        if (dirtyAll != 0L)
        {

            if (
                (dirtyFlagsLocal and (6L) )!= 0L && viewModel != null
            )
            {
                viewModelflagImageUrl = viewModel.flagImageUrl
                viewModelname = viewModel.name
                // One ItemClickCallback is kept per binding and repointed at the model from the
                // latest pass, so the click always acts on the currently bound item.
                if (mCallback==null) {
                    mCallback = ItemClickCallback()
                }
                viewModelCallback = mCallback

                viewModelCallback!!.item = viewModel
            }
            // loadingState drives rightImage's selected state; a null model registers null, which
            // drops the old observer.
            if (viewModel != null)
            {
                viewModelselected = viewModel.loadingState
            }

            updateRegistration(
                0,
                viewModelselected
            )

            if (viewModelselected != null)
            {
                viewModelSelected = viewModelselected.get()
            }
        }
        // When bit 2 or 4 is set with a null model, a null URL, name and handler are applied,
        // clearing the row's name and click handler.
        if ((dirtyFlagsLocal and (0x6L)) !=0L)
        {
            this.leftImage.loadImage(viewModelflagImageUrl, null, null, null, false);
            mRootLayout.setOnClick(viewModelCallback)
            TextViewBindingAdapter.setText(this.mNameView, viewModelname);
        }
        if (dirtyAll !=0L)
        {
            this.rightImage.setSelected(viewModelSelected);
        }


    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelSelected(`object` as ObservableBoolean?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelSelected(o: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    class ItemClickCallback : () -> Unit {
        var item: CountryItemViewModel? = null
        /**
         * item!! throws if the callback runs before executeBindings assigns item, but the handler
         * is attached only after that assignment. For auto-update models, the matching country's
         * code is saved under selected_country with apply, which writes to disk in the background;
         * an unknown code or a missing list stores an empty string. eventNotifier is notified in
         * every case.
         */
        override fun invoke() {
            val vm = item!!
            if (vm.isAutoUpdate) {
                val countryCode = vm.countryCode
                val country = SelectedCountryStore.countries?.firstOrNull { it.code == countryCode }
                val code = country?.code ?: ""

                SelectedCountryStore.prefs?.edit()?.putString("selected_country", code)?.apply()
                Logger.i("update to country [$countryCode : ${country?.name}]")
            }
            vm.eventNotifier.onChange(ArtistViewState.ViewModelState(vm))
        }
    }

}
