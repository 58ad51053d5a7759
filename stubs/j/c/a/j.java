/* Stands in for com.bumptech.glide.RequestManager (second shortened map). */
package j.c.a;

import com.bumptech.glide.RequestManager;

public final class j {
    private final RequestManager manager;

    public j(RequestManager manager) {
        this.manager = manager;
    }

    /** load(resourceId) */
    public i_2 k(Integer resourceId) {
        return new i_2(manager.load(resourceId));
    }
}
