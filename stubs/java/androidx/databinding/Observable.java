/*
 * Stands in for androidx.databinding (Observable), which Maven Central does not serve here. An
 * object whose properties report changes to registered callbacks.
 */
package androidx.databinding;

public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        /**
         * propertyId is a BR id; 0 (BR._all) means every property changed.
         */
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
