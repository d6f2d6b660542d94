/*
 * Abstract data-binding base for the activity_developer layout: it exposes that layout's buttons,
 * text fields, radio buttons, switch and toolbar as final view references and holds a
 * DeveloperViewModel for a concrete subclass to bind. The constructor only stores the views it is
 * handed; creating an instance goes through the static inflate and bind helpers, which delegate to
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calvidor.global.R;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.presentation.internal.developer.viewmodel.DeveloperViewModel;

public abstract class DeveloperBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatButton applyButton;
   @NonNull
   public final AppCompatButton clearCacheButton;
   @NonNull
   public final AppCompatButton crashButton;
   @NonNull
   public final AppCompatEditText delayField;
   @NonNull
   public final RadioButton debugRadio;
   public static final int defaultFlags = 0;
   @NonNull
   public final AppCompatEditText extraField;

   @NonNull
   public final SwitchCompat featureSwitch;
   @NonNull
   public final AppCompatButton loginButton;
   @NonNull
   public final AppCompatButton logButton;
   @NonNull
   public final RadioButton modeRadio;
   @NonNull
   public final AppCompatButton extraButton;
   @NonNull
   public final AppCompatButton resetButton;
   @NonNull
   public final RadioButton releaseRadio;
   @NonNull
   public final AppCompatEditText tokenField;
   @NonNull
   public final AppCompatButton saveButton;
   @NonNull
   public final AppCompatButton testButton;
   @NonNull
   public final Toolbar toolbar;
   @NonNull
   public final AppCompatEditText userIdField;
   @NonNull
   public final AppCompatEditText serverUrlField;
   /**
    * Held here and replaced through setViewModel; how its data reaches the views is up to the
    * subclass that implements that setter.
    */
   public DeveloperViewModel viewModel;

   /**
    * Parameters arrive in a different order from the field declarations, so positional callers
    * must follow this signature, not the field list.
    */
   public DeveloperBinding(Object bindingComponent, View root, AppCompatButton saveButton, AppCompatEditText serverUrlField, AppCompatButton resetButton, AppCompatButton clearCacheButton, AppCompatEditText userIdField, AppCompatButton logButton, AppCompatEditText delayField, AppCompatButton crashButton, AppCompatButton testButton, AppCompatEditText tokenField, AppCompatButton extraButton, AppCompatButton loginButton, RadioButton modeRadio, RadioButton debugRadio, RadioButton releaseRadio, SwitchCompat featureSwitch, Toolbar toolbar, AppCompatButton applyButton, AppCompatEditText extraField) {
      // Six local observable slots are reserved for change tracking of bound observables.
      super(bindingComponent, root, 6);
      this.saveButton = saveButton;
      this.serverUrlField = serverUrlField;
      this.resetButton = resetButton;
      this.clearCacheButton = clearCacheButton;
      this.userIdField = userIdField;
      this.logButton = logButton;
      this.delayField = delayField;
      this.crashButton = crashButton;
      this.testButton = testButton;
      this.tokenField = tokenField;
      this.extraButton = extraButton;
      this.loginButton = loginButton;
      this.modeRadio = modeRadio;
      this.debugRadio = debugRadio;
      this.releaseRadio = releaseRadio;
      this.featureSwitch = featureSwitch;
      this.toolbar = toolbar;
      this.applyButton = applyButton;
      this.extraField = extraField;
   }

   public abstract void setViewModel(DeveloperViewModel viewModel);

    /**
     * With no parent, the root's layout params are not resolved against a container and the view
     * stays detached until the caller adds it.
     */
    public static DeveloperBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DeveloperBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root at once; with false, root, when
        // non-null, only supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.activity_developer, root, attachToRoot);
    }

    /**
     * The view must come from activity_developer: the binding DataBindingUtil returns is cast to
     * DeveloperBinding at this return, so another layout's binding throws ClassCastException.
     */
    public static DeveloperBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
