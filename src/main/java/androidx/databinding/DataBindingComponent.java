package androidx.databinding;

/**
 * Written by hand in place of the class the data-binding compiler generates into an app: the
 * runtime takes it as a parameter type. The app binds no adapters through a component, so it has
 * no members.
 */
public interface DataBindingComponent {
}
