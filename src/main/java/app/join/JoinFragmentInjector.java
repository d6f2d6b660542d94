/*
 * Entry point that components implement to inject the join fragment.
 */
package app.join;

import com.calvidor.global.presentation.login.content.join.view.JoinFragment;

public interface JoinFragmentInjector {
    void injectJoinFragment(JoinFragment joinFragment);
}
