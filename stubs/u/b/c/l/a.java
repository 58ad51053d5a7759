// Stands for org.koin.core.qualifier.Qualifier (Koin 2.2.3) under its shortened name (used as a parameter type only).
package u.b.c.l;

import org.koin.core.qualifier.Qualifier;

public interface a extends Qualifier {
}
