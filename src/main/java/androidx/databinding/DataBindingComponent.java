package androidx.databinding;

/**
 * What the databinding compiler generates for a module: the accessors of instance binding
 * adapters. The app's layouts use only static adapters, so it declares none.
 */
public interface DataBindingComponent {
}
