// Stand-in replacement for the unavailable AndroidX data-binding runtime
// (androidx.databinding:databinding-runtime), written from the generated bindings' calls.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates layouts and creates their bindings through the app's mapper,
 * com.calvidor.global.DataBinderMapperImpl, which is loaded by name on first use so that this class
 * does not depend on app code when it is compiled.
 */
public class DataBindingUtil {
    private static final String APP_MAPPER = "com.calvidor.global.DataBinderMapperImpl";

    private DataBindingUtil() {
    }

    /** Created on first use; the app mapper plus the mappers it depends on. */
    private static final class MapperHolder {
        static final DataBinderMapper MAPPER = create();

        private static DataBinderMapper create() {
            MergedDataBinderMapper merged = new MergedDataBinderMapper();
            try {
                merged.addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create the data binding mapper " + APP_MAPPER, e);
            }
            return merged;
        }
    }

    /**
     * Inflates the layout and returns its binding. With a parent and attachToParent the binding is
     * made from the views the inflation added to the parent (several for a merge layout).
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        final boolean useChildren = parent != null && attachToParent;
        final int startChildren = useChildren ? parent.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return (T) bindToAddedViews(null, parent, startChildren, layoutId);
        }
        return (T) bind(null, view, layoutId);
    }

    /**
     * Returns the binding of a binding layout's root view: the one already attached to it, or a new
     * one made from the layout named by the view's tag.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        T binding = getBinding(root);
        if (binding != null) {
            return binding;
        }
        Object tagObj = root.getTag();
        if (!(tagObj instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        String tag = (String) tagObj;
        int layoutId = MapperHolder.MAPPER.getLayoutId(tag);
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return (T) MapperHolder.MAPPER.getDataBinder(null, root, layoutId);
    }

    /** The binding stored in the view's R.id.dataBinding tag, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    static ViewDataBinding bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return MapperHolder.MAPPER.getDataBinder(bindingComponent, root, layoutId);
    }

    static ViewDataBinding bind(DataBindingComponent bindingComponent, View[] roots, int layoutId) {
        return MapperHolder.MAPPER.getDataBinder(bindingComponent, roots, layoutId);
    }

    private static ViewDataBinding bindToAddedViews(DataBindingComponent component, ViewGroup parent,
            int startChildren, int layoutId) {
        final int endChildren = parent.getChildCount();
        final int childrenAdded = endChildren - startChildren;
        if (childrenAdded == 1) {
            return bind(component, parent.getChildAt(endChildren - 1), layoutId);
        }
        final View[] children = new View[childrenAdded];
        for (int i = 0; i < childrenAdded; i++) {
            children[i] = parent.getChildAt(i + startChildren);
        }
        return bind(component, children, layoutId);
    }
}
