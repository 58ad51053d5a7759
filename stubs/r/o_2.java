// Stands for kotlin.Unit (Kotlin stdlib) under its shortened name; a is INSTANCE.
package r;

import kotlin.Unit;

public final class o_2 {
    public static final Unit a = Unit.INSTANCE;
}
