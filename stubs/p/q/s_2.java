package p.q;

import androidx.lifecycle.MutableLiveData;

/** Shortened name (R8) of androidx.lifecycle.MutableLiveData. */
public class s_2<T> extends MutableLiveData<T> {
  public T d() { return getValue(); }

  public void h(T value) { postValue(value); }
}
