package androidx.databinding;

/**
 * The app's binding component. The app declares no binding adapters that need an instance, so it
 * has no members; DataBindingUtil.getDefaultComponent() returns null for it.
 */
public interface DataBindingComponent {
}
