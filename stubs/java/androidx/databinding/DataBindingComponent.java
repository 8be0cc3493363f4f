// Stand-in for the androidx data-binding runtime (not served), written from its callers.
package androidx.databinding;

public interface DataBindingComponent {
}
