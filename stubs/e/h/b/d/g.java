// Stands for the library members of the R8 static-merge host e.h.b.d.g (Koin 2.2.3) that the billing check calls.
package e.h.b.d;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class g {
    // KoinComponent.getKoin() (Koin 2.2.3): the global Koin
    public static Koin M() { return GlobalContext.INSTANCE.get(); }
}
