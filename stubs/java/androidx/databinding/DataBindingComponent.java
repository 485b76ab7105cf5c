/*
 * Stands in for androidx.databinding (DataBindingComponent), which Maven Central does not serve
 * here. The project declares no binding adapters, so the component carries no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
