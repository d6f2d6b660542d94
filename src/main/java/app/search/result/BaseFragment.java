package app.search.result;

/** Hilt base of this package's fragments: the shared one in app.favorite5. */
public abstract class BaseFragment extends app.favorite5.BaseFragment {
}
