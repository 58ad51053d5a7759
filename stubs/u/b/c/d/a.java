// Stands for org.koin.core.component.KoinComponent (Koin 2.2.3) under its shortened name; c is getKoin.
package u.b.c.d;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public interface a extends KoinComponent {
    Koin c();

    @Override
    default Koin getKoin() { return c(); }
}
