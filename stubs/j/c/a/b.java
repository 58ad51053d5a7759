/* Stands in for com.bumptech.glide.Glide (second shortened map). */
package j.c.a;

import android.view.View;

import com.bumptech.glide.Glide;

public final class b {
    /** with(view) */
    public static j e(View view) {
        return new j(Glide.with(view));
    }
}
