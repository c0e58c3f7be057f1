// Stand-in for the unserved androidx.databinding runtime: the component interface the data-binding
// compiler generates; this app declares no binding adapters on instances, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
