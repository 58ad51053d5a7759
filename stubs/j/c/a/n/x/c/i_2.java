package j.c.a.n.x.c;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/** Stands in for com.bumptech.glide.load.resource.bitmap.CenterCrop (second shortened map). */
public class i_2 extends CenterCrop {
}
