/*
 * LiveData subclass that makes setValue and postValue public by overriding them and passing
 * straight through; both constructors forward too.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public class ObservableLiveData<T> extends LiveData<T> {

    public ObservableLiveData() {
        super();
    }

    public ObservableLiveData(T value) {
        super(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
