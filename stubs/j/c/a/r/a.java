/* Stands in for com.bumptech.glide.request.BaseRequestOptions (second shortened map). */
package j.c.a.r;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;

public class a {
    protected BaseRequestOptions<?> options;

    /** transform(transformation); the flag is the library's own "required", always true here */
    public a q(Transformation<Bitmap> transformation, boolean required) {
        options = options.transform(transformation);
        return this;
    }
}
