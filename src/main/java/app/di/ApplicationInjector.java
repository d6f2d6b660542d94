/*
 * Entry point a component implements to inject the application instance.
 */
package app.di;

import com.calvidor.global.IdusApplication;

public interface ApplicationInjector {
    void injectApplication(IdusApplication idusApplication);
}
