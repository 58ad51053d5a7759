// Shim: com.bumptech.glide.request.RequestOptions under its shortened name; hands on to the real one.
package e.d.a.r;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class f {
    public static RequestOptions u(DiskCacheStrategy strategy) { return RequestOptions.diskCacheStrategyOf(strategy); }
}
