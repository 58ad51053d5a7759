// Shim: androidx.lifecycle.Observer under its shortened name; a real Observer whose onChanged hands on to a.
package p.q;

import androidx.lifecycle.Observer;

public interface t_2<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) { a(value); }
}
