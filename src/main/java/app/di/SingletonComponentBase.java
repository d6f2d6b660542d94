package app.di;

/**
 * Lists the fragment injectors. Fragment bases such as JoinFragmentBase cast their component to
 * one of these, so every injector in use has to appear here.
 */
public abstract class SingletonComponentBase implements app.address3.FragmentInjector, app.address3.FragmentInjector,
        address.ui.FragmentInjector, app.join.JoinFragmentInjector, passwordconfirm.FragmentInjector,
        signin.FragmentInjector, explore2.FragmentInjector, app.favorite5.FragmentInjector,
        app.home.content.FragmentInjector, app.fragment.inject.FragmentInjectCallback, bn.FragmentInjector,
        app.reviewhistory.view.FragmentInjector, review.write.FragmentInjector,
        app.photoreview.detail2.FragmentInjector, app.feature.inject.FeatureCallback, app.search.result.FragmentInjector,
        viewmodel.ViewModelFactories.FragmentEntryPoint, generated.GeneratedComponent {
}
