// Shim: androidx.lifecycle.MutableLiveData under its shortened name; a real MutableLiveData, members hand on to it.
package p.q;

import androidx.lifecycle.MutableLiveData;

public class s_2<T> extends MutableLiveData<T> {
    public T d() { return getValue(); }

    public void h(T value) { postValue(value); }
}
