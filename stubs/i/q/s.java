/* Stands in for androidx.lifecycle.MutableLiveData (second shortened map). */
package i.q;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class s<T> extends MutableLiveData<T> {
    /** observe(owner, observer) */
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
