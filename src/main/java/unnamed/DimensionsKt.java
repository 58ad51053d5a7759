package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class DimensionsKt {
    public static final int dpToPx(float dp, Context context) {
        r.u.b.g.e(context, "context");
        Resources resources = context.getResources();
        r.u.b.g.d(resources, "context.resources");
        // Adds 0.5 before truncating so the result is rounded: 10 dp at density 2.75 gives 28 px.
        return (int) ((dp * resources.getDisplayMetrics().density) + 0.5f);
    }
}
