package signin;

import android.content.Context;

import app.di.FragmentComponentImpl;

/**
 * Hilt base of this package's fragments: the shared one in app.favorite5, plus the field injection
 * of SignInFragment (its Facebook event logger comes from the activity component, once per fragment
 * instance).
 */
public abstract class BaseFragment extends app.favorite5.BaseFragment {
  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (!injected && this instanceof com.calvidor.global.presentation.login.content.signin.view.SignInFragment) {
      injected = true;
      Object component = generatedComponent();
      if (component instanceof FragmentComponentImpl) {
        ((com.calvidor.global.presentation.login.content.signin.view.SignInFragment) this).facebookLogger = ((FragmentComponentImpl) component).activityImpl.provideContextHelper();
      }
    }
  }
}
