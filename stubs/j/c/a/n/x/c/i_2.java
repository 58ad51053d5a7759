/* Stands in for com.bumptech.glide.load.resource.bitmap.CenterCrop (second shortened map). */
package j.c.a.n.x.c;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class i_2 extends CenterCrop {
}
