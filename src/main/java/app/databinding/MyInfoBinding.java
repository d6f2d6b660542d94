/*
 * Abstract base for the my-info fragment layout binding, exposing its text, image and container
 * views, two nested bindings and the MyInfoViewModel. The concrete binding implements
 * setViewModel. inflate creates the binding from fragment_my_info through DataBindingUtil, and
 * bind attaches it to an existing view.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.calvidor.global.presentation.main.content.myinfo.viewmodel.MyInfoViewModel;

public abstract class MyInfoBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView emailText;

    @NonNull
    public final AppCompatTextView levelText;

    /**
     * Held as a binding rather than a view, so its own views and pending bindings are reached
     * through this object.
     */
    @NonNull
    public final MyInfoBinding2 profileHeader;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final AppCompatImageView coverImage;

    @NonNull
    public final AppCompatImageView editImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Also a nested binding, with its own views and rebinding separate from this binding's.
     */
    @NonNull
    public final MyInfoBinding3 menuLayout;
    public MyInfoViewModel viewModel;

    /**
     * Parameters come in the order titleText, nameText, emailText, levelText and so on, not in the
     * field declaration order, so callers must follow the signature.
     */
    public MyInfoBinding(Object bindingComponent, View root, final AppCompatTextView titleText,
            final AppCompatTextView nameText, final AppCompatTextView emailText, final AppCompatTextView levelText,
            final MyInfoBinding2 profileHeader, final AppCompatImageView avatarImage,
            final AppCompatImageView coverImage, final AppCompatImageView editImage, final ConstraintLayout rootLayout,
            final NestedScrollView scrollView, final AppCompatTextView footerText, final MyInfoBinding3 menuLayout) {
        // Reserves six observable slots for the subclass's registrations.
        super(bindingComponent, root, 6);
        this.titleText = titleText;
        this.nameText = nameText;
        this.emailText = emailText;
        this.levelText = levelText;
        this.profileHeader = profileHeader;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.editImage = editImage;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.footerText = footerText;
        this.menuLayout = menuLayout;
    }

    public abstract void setViewModel(MyInfoViewModel viewModel);

    public static MyInfoBinding inflate(LayoutInflater inflater) {
        // No parent and no attachment, so the caller adds the root view to a container itself.
        return inflate(inflater, null, false);
    }

    public static MyInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the generated binding for fragment_my_info, which must extend this
        // class for the inferred cast to hold.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_my_info, root, attachToRoot);
    }

    public static MyInfoBinding bind(View view) {
        // Returns the binding for a view already inflated from fragment_my_info.
        return DataBindingUtil.bind(view);
    }
}
