// Shim: com.bumptech.glide.load.engine.DiskCacheStrategy under its shortened name; hands on to the real constants.
package e.d.a.n.v;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class k {
    public static final DiskCacheStrategy a_4 = DiskCacheStrategy.NONE;
}
