/*
 * Stand-in for androidx.databinding.DataBindingComponent of the DataBinding runtime (not served by
 * the registry here): the type the generated bindings and DataBindingUtil pass around. The app
 * declares no binding adapters, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
