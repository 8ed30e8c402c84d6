// Stand-in for the data binding compiler's androidx.databinding.DataBindingComponent (no compiler runs here): the app has no instance binding adapters, so it declares none.
package androidx.databinding;

public interface DataBindingComponent {
}
