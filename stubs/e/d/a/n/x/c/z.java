// Shim: com.bumptech.glide.load.resource.bitmap.RoundedCorners (final, so held) under its shortened name; hands on to it.
package e.d.a.n.x.c;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.security.MessageDigest;

public final class z implements Transformation<Bitmap> {
    private final RoundedCorners corners;

    public z(int roundingRadius) { corners = new RoundedCorners(roundingRadius); }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) { return corners.transform(context, resource, outWidth, outHeight); }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) { corners.updateDiskCacheKey(messageDigest); }

    @Override
    public boolean equals(Object other) { return other instanceof z && corners.equals(((z) other).corners); }

    @Override
    public int hashCode() { return corners.hashCode(); }
}
