// Shim: androidx.lifecycle.ViewModelKt (an R8 merge host) under its shortened name; hands on to the real one.
package p.i.b;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class f {
    public static CoroutineScope y(ViewModel viewModel) { return ViewModelKt.getViewModelScope(viewModel); }
}
