// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime is not served): the
// marker type handed through inflate/bind; this project's layouts use no component adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
