// Shim: androidx.lifecycle.MutableLiveData under its shortened name; a real MutableLiveData, h hands on to postValue.
package p.q;

import androidx.lifecycle.MutableLiveData;

public class s_2<T> extends MutableLiveData<T> {
    public void h(T value) { postValue(value); }
}
