// Shim: com.bumptech.glide.RequestManager under its shortened name; each member hands on to the real one.
package e.d.a;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

public final class j {
    private final RequestManager manager;

    j(RequestManager manager) { this.manager = manager; }

    public i<Drawable> i() { return new i<>(manager.asDrawable()); }

    public i<Drawable> k(Integer resourceId) { return new i<>(manager.load(resourceId)); }

    public i<Drawable> l(Drawable drawable) { return new i<>(manager.load(drawable)); }
}
