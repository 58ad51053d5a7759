// Shim: com.bumptech.glide.Glide under its shortened name; each member hands on to the real Glide.
package e.d.a;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

public final class b {
    public static j d(Context context) { return new j(Glide.with(context)); }

    public static j e(View view) { return new j(Glide.with(view)); }
}
