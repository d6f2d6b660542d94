package appbase;

import android.app.Application;

/**
 * Plain application base under IdusBaseApplication; the app's set-up runs in IdusApplication.
 */
public abstract class BaseApplication extends Application {
}
