/* Stands in for com.bumptech.glide.RequestBuilder (second shortened map). */
package j.c.a;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;

import j.c.a.r.a;

public class i_2 extends a {
    public i_2(RequestBuilder<Drawable> builder) {
        options = builder;
    }

    /** transition(options) */
    @SuppressWarnings("unchecked")
    public i_2 E(TransitionOptions<?, ? super Drawable> transition) {
        options = ((RequestBuilder<Drawable>) options).transition(transition);
        return this;
    }

    /** into(view) */
    public void B(ImageView view) {
        ((RequestBuilder<?>) options).into(view);
    }
}
