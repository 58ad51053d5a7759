/*
 * Converts dp to pixels with the context's display density, rounding half up for non-negative
 * values: 10 dp at density 2.625 gives 26.75, truncated to 26.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class DimensionsKt {
    public static final int dpToPx(float dp, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        return (int) ((dp * resources.getDisplayMetrics().density) + 0.5f);
    }
}
