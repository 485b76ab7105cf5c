/*
 * Part of the stand-in for androidx.databinding:databinding-runtime, which Maven Central does not
 * serve here. In place of the app's generated mapper tables, finds a layout's binding by name:
 * layout item_note_list is bound by ItemNoteListBindingImpl in one of the project's packages that
 * hold data-binding classes.
 */
package androidx.databinding;

import android.view.View;

import java.lang.reflect.InvocationTargetException;

class LayoutNameBinderMapper extends DataBinderMapper {
    private static final String[] BINDING_PACKAGES = {
            "com.lanrotro.indexmodule.databinding",
            "com.lanrotro.mymodule.databinding",
            "com.lanrotro.loginmodule.databinding",
    };

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        return getDataBinder(bindingComponent, view,
                view.getResources().getResourceEntryName(layoutId));
    }

    /**
     * Returns null when no package holds a binding class for the layout.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            String layoutName) {
        StringBuilder name = new StringBuilder();
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        name.append("BindingImpl");
        for (String pkg : BINDING_PACKAGES) {
            Class<?> cls;
            try {
                cls = Class.forName(pkg + "." + name);
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                return (ViewDataBinding) cls.getConstructor(DataBindingComponent.class, View.class)
                        .newInstance(bindingComponent, view);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) e.getCause();
                }
                throw new IllegalStateException(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }

    /**
     * No layout of the project has a <merge> root, so there is no multi-view binding to build.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        return null;
    }

    /**
     * Layouts are found by name here, not by tag tables.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
