package app.di;

import builders.ViewBuilder;

/**
 * Keeps only the application component; views get no activity or fragment parent here.
 */
public final class ViewComponentBuilder implements ViewBuilder {
    public final AppComponent singletonImpl;

    public ViewComponentBuilder(AppComponent singletonImpl) {
        this.singletonImpl = singletonImpl;
    }
}
