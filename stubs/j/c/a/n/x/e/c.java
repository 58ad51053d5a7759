package j.c.a.n.x.e;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/** Stands in for com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions (second shortened map). */
public final class c {
    /** withCrossFade() */
    public static DrawableTransitionOptions b() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
