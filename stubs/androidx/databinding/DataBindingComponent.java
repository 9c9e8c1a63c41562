/*
 * Stand-in for the androidx data binding runtime (not served here). The project's layouts use no
 * binding adapters, so the component has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
