// Stand-in replacement for the unavailable AndroidX data-binding runtime
// (androidx.databinding:databinding-runtime), written from the generated bindings' calls.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Creates bindings for the layouts of one module. The app's generated
 * com.calvidor.global.DataBinderMapperImpl extends it; DataBindingUtil asks it for bindings.
 */
public abstract class DataBinderMapper {
    /** The binding for a layout with a single root view, or null when this mapper does not know the layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a merge layout with several root views, or null when this mapper does not know it. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The R.layout id for a root tag "layout/&lt;name&gt;_0", or 0 when unknown. */
    public abstract int getLayoutId(String tag);

    /** The mappers of the libraries this module's layouts use. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
