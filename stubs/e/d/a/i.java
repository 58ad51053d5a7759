// Shim: com.bumptech.glide.RequestBuilder under its shortened name; each member hands on to the real one.
package e.d.a;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;

public final class i<T> {
    private final RequestBuilder<T> builder;

    i(RequestBuilder<T> builder) { this.builder = builder; }

    public void B(ImageView view) { builder.into(view); }

    public i<T> C(Object model) { return new i<>(builder.load(model)); }

    public i<T> E(TransitionOptions<?, ? super T> options) { return new i<>(builder.transition(options)); }

    public i<T> a(BaseRequestOptions<?> options) { return new i<>(builder.apply(options)); }

    @SafeVarargs
    public final i<T> s(Transformation<Bitmap>... transformations) { return new i<>(builder.transform(transformations)); }
}
