/*
 * Binds each AppItem to its list row. Glide loads the item's icon into the row's image view, the
 * app name goes into the text view, and the item's selected flag is mirrored on the selection
 * image.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.quavotix.free.model.AppItem;
import app.ui.binding.ItemProxyBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import kotlin.jvm.internal.Intrinsics;


public final class AppItemAdapter extends BaseBindingAdapter<AppItem, ItemProxyBinding> {
    @Override
    protected void convert(BindingViewHolder<ItemProxyBinding> bindingViewHolder, AppItem appItem) {
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        Intrinsics.checkNotNullParameter(appItem, "item");
        ImageView appIcon = bindingViewHolder.getBinding().appIcon;
        Intrinsics.checkNotNullExpressionValue(appIcon, "holder.viewBinding.appIcon");
        // Glide crossfades the loaded icon in, then applies the transforms in order: it crops to
        // fill the view, then rounds the corners with a 3-pixel radius.
        Glide.with(appIcon).load(appItem.icon).transition(DrawableTransitionOptions.withCrossFade()).transform(new CenterCrop(), new RoundedCorners(3)).into(appIcon);
        TextView appName = bindingViewHolder.getBinding().appName;
        Intrinsics.checkNotNullExpressionValue(appName, "holder.viewBinding.appName");
        appName.setText(appItem.appName);
        ImageView appSelect = bindingViewHolder.getBinding().appSelect;
        Intrinsics.checkNotNullExpressionValue(appSelect, "holder.viewBinding.appSelect");
        // Set on every bind, not only when true, because recycled row views would otherwise keep
        // the previous item's selected state.
        appSelect.setSelected(appItem.selected);
    }
}
