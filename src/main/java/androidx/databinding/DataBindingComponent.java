package androidx.databinding;

/**
 * The data binding compiler normally generates this interface; with no binding adapters it is
 * empty.
 */
public interface DataBindingComponent {
}
