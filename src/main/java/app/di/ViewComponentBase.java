package app.di;

/**
 * Contract of the view component, exposing the viewmodel providers entry point.
 */
public abstract class ViewComponentBase implements viewmodel.ModelFactory.ProvidersEntryPoint,
        generated.GeneratedComponent {
}
