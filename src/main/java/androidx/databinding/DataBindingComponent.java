package androidx.databinding;

/**
 * The component interface that the data-binding compiler writes for each app; this app's layouts
 * use no binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
