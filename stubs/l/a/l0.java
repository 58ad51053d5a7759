// Stands for kotlinx.coroutines.Dispatchers under its shortened name; b_3 is IO.
package l.a;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class l0 {
    public static final CoroutineDispatcher b_3 = Dispatchers.getIO();
}
