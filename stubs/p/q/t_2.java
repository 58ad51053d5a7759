package p.q;

import androidx.lifecycle.Observer;

/** Shortened name (R8) of androidx.lifecycle.Observer. */
public interface t_2<T> extends Observer<T> {
  void a(Object value);

  @Override
  default void onChanged(T value) { a(value); }
}
