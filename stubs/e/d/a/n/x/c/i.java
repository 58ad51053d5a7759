// Shim: com.bumptech.glide.load.resource.bitmap.CenterCrop under its shortened name (the real transformation).
package e.d.a.n.x.c;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class i extends CenterCrop {
}
