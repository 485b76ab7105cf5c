/*
 * Stands in for androidx.viewbinding:viewbinding (ViewBinding), which Maven Central does not serve
 * here. A generated binding exposes the root view of the layout it holds.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
