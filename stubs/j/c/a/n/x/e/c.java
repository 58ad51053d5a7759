/* Stands in for com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions (second shortened map). */
package j.c.a.n.x.e;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class c {
    /** withCrossFade() */
    public static DrawableTransitionOptions b() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
