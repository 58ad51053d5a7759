// Shim: com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions under its shortened name; hands on to it.
package e.d.a.n.x.e;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class c {
    public static DrawableTransitionOptions b() { return DrawableTransitionOptions.withCrossFade(); }
}
